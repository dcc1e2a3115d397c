package com.dallavo.kite.sdk.parser.nlu;

import android.content.Context;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.model.SpeechResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The scenes the app registered, in the order added. A reply goes to the first scene whose intent
 * equals the reply's intent and whose domain is null or equals the reply's domain.
 */
public class NluSceneManager implements INluSceneManager {
    private static final NluSceneManager INSTANCE = new NluSceneManager();

    private final List<INluScene> mScenes = new CopyOnWriteArrayList<>();

    public static NluSceneManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void addScene(INluScene scene) {
        if (!mScenes.contains(scene)) {
            mScenes.add(scene);
        }
    }

    @Override
    public void removeScene(INluScene scene) {
        mScenes.remove(scene);
    }

    @Override
    public boolean contains(INluScene scene) {
        return mScenes.contains(scene);
    }

    @Override
    public List<INluScene> getNluSceneBases() {
        return mScenes;
    }

    /**
     * Returns null when no scene takes the reply. The scene gets the reply's slot map itself.
     */
    public LocalSceneResult processScene(Context context, String sn, SpeechResponse response) {
        String intent = response.getIntent();
        if (intent == null) {
            return null;
        }
        for (INluScene scene : mScenes) {
            String domain = scene.getDomain();
            if (intent.equals(scene.getIntent()) && (domain == null || domain.equals(response.getDomain()))) {
                return scene.processScene(context, sn, response.getParams());
            }
        }
        return null;
    }
}
