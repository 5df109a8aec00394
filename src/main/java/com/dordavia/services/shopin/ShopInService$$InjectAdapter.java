/*
 * Dagger binding that builds ShopInService instances and fills their five injected fields. The
 * linker first calls attach, which looks up one binding per field by the field type's qualified
 * name. getDependencies then reports those bindings as member dependencies, and get or
 * injectMembers pull a value from each binding into the matching field of the target. attach must
 * run before get or injectMembers, since the binding fields stay null until then.
 */
package com.dordavia.services.shopin;

import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.services.location.ISywLocationManager;
import com.dordavia.shopyourway.ICommandExecutor;
import com.dordavia.utils.dataExtractor.IShopInParameterExtractor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} of {@code ShopInService}, along with
 * a {@code MembersInjector} for its injectable members.
 */
public final class ShopInService$$InjectAdapter extends Binding<ShopInService>
    implements Provider<ShopInService>, MembersInjector<ShopInService> {
  /**
   * One binding per injected field of ShopInService; each stays null until attach runs.
   */
  private Binding<ICommandExecutor> commandExecutor;
  private Binding<IOmnitureReporter> omnitureReporter;
  private Binding<IShopInParameterExtractor> shopInParameterExtractorUtil;
  private Binding<ISywLocationManager> sywLocationManager;
  private Binding<IShopinSweepService> shopinSweepService;

  public ShopInService$$InjectAdapter() {
    // The two keys name the type for provision and for members injection; false marks the binding
    // as not a singleton.
    super("com.dordavia.services.shopin.ShopInService",
        "members/com.dordavia.services.shopin.ShopInService",
        false,
        com.dordavia.services.shopin.ShopInService.class);
  }

  /**
   * Requests the bindings of the injectable members.
   */
  @Override
  public void attach(Linker linker) {
    // Each key string must match the field's declared type exactly, since the linker resolves
    // bindings by that string. ShopInService.class is passed as the requester, and the adapter's
    // class loader is used to load the type.
    commandExecutor = (Binding<ICommandExecutor>) linker.requestBinding(
        "com.dordavia.shopyourway.ICommandExecutor",
        com.dordavia.services.shopin.ShopInService.class, getClass().getClassLoader());
    omnitureReporter = (Binding<IOmnitureReporter>) linker.requestBinding(
        "com.dordavia.Analytics.IOmnitureReporter",
        com.dordavia.services.shopin.ShopInService.class, getClass().getClassLoader());
    shopInParameterExtractorUtil = (Binding<IShopInParameterExtractor>) linker.requestBinding(
        "com.dordavia.utils.dataExtractor.IShopInParameterExtractor",
        com.dordavia.services.shopin.ShopInService.class, getClass().getClassLoader());
    sywLocationManager = (Binding<ISywLocationManager>) linker.requestBinding(
        "com.dordavia.services.location.ISywLocationManager",
        com.dordavia.services.shopin.ShopInService.class, getClass().getClassLoader());
    shopinSweepService = (Binding<IShopinSweepService>) linker.requestBinding(
        "com.dordavia.services.shopin.IShopinSweepService",
        com.dordavia.services.shopin.ShopInService.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings of the injectable members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings go into the members set and none into getBindings, because get uses the
    // no-argument constructor and needs nothing for construction.
    injectMembersBindings.add(commandExecutor);
    injectMembersBindings.add(omnitureReporter);
    injectMembersBindings.add(shopInParameterExtractorUtil);
    injectMembersBindings.add(sywLocationManager);
    injectMembersBindings.add(shopinSweepService);
  }

  /**
   * Returns a new injected instance.
   */
  @Override
  public ShopInService get() {
    // The service is built first and injected afterwards, so these fields are set only after its
    // constructor has returned.
    com.dordavia.services.shopin.ShopInService result = new com.dordavia.services.shopin.ShopInService();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(com.dordavia.services.shopin.ShopInService object) {
    // Assigns straight to the fields, which works because they are protected or package-private
    // and this adapter is in the same package.
    object.commandExecutor = commandExecutor.get();
    object.omnitureReporter = omnitureReporter.get();
    object.shopInParameterExtractorUtil = shopInParameterExtractorUtil.get();
    object.sywLocationManager = sywLocationManager.get();
    object.shopinSweepService = shopinSweepService.get();
  }
}
