// Stand-in for MVPArms (com.jess.arms): provides the ImageLoader.
package com.jess.arms.di.module;

import com.jess.arms.widget.imageloader.ImageLoader;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ImageModule {

    @Singleton
    @Provides
    public ImageLoader provideImageLoader() {
        return new ImageLoader();
    }
}
