// Stand-in for the LeLink cast SDK (com.hpplay.sdk), which is not rebuilt: whether the SDK started.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
