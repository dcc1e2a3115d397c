// Stand-in for the Alibaba NUI SDK's DynamicWuw (com.alibaba.idst.nui): a dynamic wake-up word.
package com.alibaba.idst.nui;

public class DynamicWuw {
    private String name;

    public DynamicWuw() {
    }

    public DynamicWuw(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
