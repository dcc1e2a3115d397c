/*
 * Wires up the equipment View and Model for an activity-scoped graph. The View is the instance
 * given to the constructor, and the Model is the injected EquipmentModel exposed as
 * EquipmentContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.EquipmentContract;
import com.belvirio.gkwx.mvp.model.EquipmentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EquipmentModule {
    private EquipmentContract.View view;

    /**
     * 构建EquipmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EquipmentModule(EquipmentContract.View view) {
        // The view is stored unchecked; a null is only caught when the View is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    EquipmentContract.View provideEquipmentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EquipmentContract.Model provideEquipmentModel(EquipmentModel model) {
        return model;
    }
}
