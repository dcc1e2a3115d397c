/*
 * Holds IDataPointScene objects that are added, removed and listed through getScenes.
 */
package com.dallavo.kite.sdk.parser.dpcontrol;

import java.util.List;

public interface IDataPointManager {
    void add(IDataPointScene scene);
    void remove(IDataPointScene scene);
    List<IDataPointScene> getScenes();
}
