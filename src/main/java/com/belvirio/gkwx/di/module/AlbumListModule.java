/*
 * Dagger module that supplies the album list View and Model. The View is the constructor argument,
 * and the Model is the AlbumListModel that Dagger builds, returned as the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.AlbumListContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.AlbumListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AlbumListModule {
    private AlbumListContract.View view;

    /**
     * 构建AlbumListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AlbumListModule(AlbumListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AlbumListContract.View provideAlbumListView(){
        return this.view;
    }


    /**
     * Exposes the concrete model through the contract interface only.
     */
    @ActivityScope
    @Provides
    AlbumListContract.Model provideAlbumListModel(AlbumListModel model){
        return model;
    }
}
