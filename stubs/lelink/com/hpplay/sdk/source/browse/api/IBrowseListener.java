// Stand-in for the LeLink cast SDK (com.hpplay.sdk), which is not rebuilt: receivers found by a search (code 2 or 3 ends it).
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int code, List<LelinkServiceInfo> list);
}
