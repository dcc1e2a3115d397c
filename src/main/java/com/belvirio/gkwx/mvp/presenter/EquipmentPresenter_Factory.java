/*
 * A dependency-injection factory that builds EquipmentPresenter. It holds one provider per
 * constructor argument plus a members injector. Each get() asks every provider for a value,
 * constructs a new presenter from them in constructor order, and then runs members injection on
 * that instance. create() is a static entry point that just calls the constructor.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.EquipmentContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EquipmentPresenter_Factory implements Factory<EquipmentPresenter> {
  /**
   * Applied to each new presenter after construction, so members injection runs on top of what the
   * constructor set.
   */
  private final MembersInjector<EquipmentPresenter> equipmentPresenterMembersInjector;

  private final Provider<EquipmentContract.Model> modelProvider;

  private final Provider<EquipmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Its value is passed to the presenter's constructor even though EquipmentPresenter does not
   * store the image loader or the app manager.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EquipmentPresenter_Factory(
      MembersInjector<EquipmentPresenter> equipmentPresenterMembersInjector,
      Provider<EquipmentContract.Model> modelProvider,
      Provider<EquipmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.equipmentPresenterMembersInjector = equipmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EquipmentPresenter get() {
    // A new presenter is constructed on every call; whether one instance is reused is left to the
    // code that holds this factory.
    return MembersInjectors.injectMembers(
        equipmentPresenterMembersInjector,
        new EquipmentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and keeps no state of its own.
   */
  public static Factory<EquipmentPresenter> create(
      MembersInjector<EquipmentPresenter> equipmentPresenterMembersInjector,
      Provider<EquipmentContract.Model> modelProvider,
      Provider<EquipmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EquipmentPresenter_Factory(
        equipmentPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
