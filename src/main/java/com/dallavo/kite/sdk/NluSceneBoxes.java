/*
 * Factory for INluScene objects: SceneType lists every kind, createScene maps one constant to a
 * new instance, and the three public methods build lists from all constants, from all but the two
 * system ones, or from the caller's choice. Each call creates new scene objects and reuses none.
 * Building the OPEN_OPERATE scene also initializes AppLauncher when SdkEnvironment already holds a
 * context.
 */
package com.dallavo.kite.sdk;

import android.content.Context;

import com.dallavo.kite.sdk.internal.app.launcher.AppLauncher;
import com.dallavo.kite.sdk.internal.scene.AiqiyiVideoScene;
import com.dallavo.kite.sdk.internal.scene.CloseOperateScene;
import com.dallavo.kite.sdk.internal.scene.LiftServerScene;
import com.dallavo.kite.sdk.internal.scene.NavigationScene;
import com.dallavo.kite.sdk.internal.scene.NetSearchScene;
import com.dallavo.kite.sdk.internal.scene.NeteaseMusicScene;
import com.dallavo.kite.sdk.internal.scene.OpenOperateScene;
import com.dallavo.kite.sdk.internal.scene.PlatformMusicScene;
import com.dallavo.kite.sdk.internal.scene.SystemBrightnessScene;
import com.dallavo.kite.sdk.internal.scene.SystemModeSwitchScene;
import com.dallavo.kite.sdk.internal.scene.TaxiScene;
import com.dallavo.kite.sdk.internal.scene.WxScanScene;
import com.dallavo.kite.sdk.parser.nlu.INluScene;

import java.util.ArrayList;
import java.util.List;

public class NluSceneBoxes {

    /**
     * Declaration order sets the order of scenes in the lists built by createAllScenes and
     * createAllAppLevelScenes.
     */
    public enum SceneType {
        TAXI,
        WX_SCAN,
        NAVIGATION,
        LIFT_SERVER,
        AIQIYI_VIDEO,
        NETEASE_MUSIC,
        PLATFORM_MUSIC,
        OPEN_OPERATE,
        CLOSE_OPERATE,
        NET_SEARCH,
        SYSTEM_BRIGHTNESS,
        SYSTEM_MODE_SWITCH
    }

    /**
     * Skips SYSTEM_BRIGHTNESS and SYSTEM_MODE_SWITCH, so it returns the other ten scenes, though
     * the list is still sized for all twelve.
     */
    public static List<INluScene> createAllAppLevelScenes() {
        List<INluScene> scenes = new ArrayList<>(SceneType.values().length);
        for (SceneType sceneType : SceneType.values()) {
            if (sceneType != SceneType.SYSTEM_BRIGHTNESS && sceneType != SceneType.SYSTEM_MODE_SWITCH) {
                scenes.add(createScene(sceneType));
            }
        }
        return scenes;
    }

    public static List<INluScene> createAllScenes() {
        List<INluScene> scenes = new ArrayList<>(SceneType.values().length);
        for (SceneType sceneType : SceneType.values()) {
            scenes.add(createScene(sceneType));
        }
        return scenes;
    }

    /**
     * Every constant has a case, so the result is non-null for each current constant; a constant
     * without a case would return the initial null. A null argument throws NullPointerException at
     * the switch.
     */
    private static INluScene createScene(SceneType sceneType) {
        INluScene scene = null;
        switch (sceneType) {
            case TAXI:
                scene = new TaxiScene();
                break;
            case WX_SCAN:
                scene = new WxScanScene();
                break;
            case NAVIGATION:
                scene = new NavigationScene();
                break;
            case LIFT_SERVER:
                scene = new LiftServerScene();
                break;
            case AIQIYI_VIDEO:
                scene = new AiqiyiVideoScene();
                break;
            case NETEASE_MUSIC:
                scene = new NeteaseMusicScene();
                break;
            case PLATFORM_MUSIC:
                scene = new PlatformMusicScene();
                break;
            case OPEN_OPERATE:
                scene = new OpenOperateScene();
                // SdkEnvironment gets its context from KiteDevSDK.init, so building this scene
                // before init leaves AppLauncher uninitialized; both branches end with break.
                Context context = SdkEnvironment.getInstance().getContext();
                if (context != null) {
                    AppLauncher.INSTANCE.init(context);
                    break;
                }
                break;
            case CLOSE_OPERATE:
                scene = new CloseOperateScene();
                break;
            case NET_SEARCH:
                scene = new NetSearchScene();
                break;
            case SYSTEM_BRIGHTNESS:
                scene = new SystemBrightnessScene();
                break;
            case SYSTEM_MODE_SWITCH:
                scene = new SystemModeSwitchScene();
                break;
        }
        return scene;
    }

    /**
     * Keeps argument order and repeats: createScenes(TAXI, TAXI) returns two separate TaxiScene
     * objects, and no arguments give an empty list.
     */
    public static List<INluScene> createScenes(SceneType... sceneTypes) {
        List<INluScene> scenes = new ArrayList<>(sceneTypes.length);
        for (SceneType sceneType : sceneTypes) {
            scenes.add(createScene(sceneType));
        }
        return scenes;
    }
}
