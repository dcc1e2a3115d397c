/*
 * Keeps INluScene objects: add and remove them, test membership with contains, and list them with
 * getNluSceneBases.
 */
package com.dallavo.kite.sdk.parser.nlu;

import java.util.List;

public interface INluSceneManager {
    void addScene(INluScene scene);
    void removeScene(INluScene scene);
    boolean contains(INluScene scene);
    List<INluScene> getNluSceneBases();
}
