/*
 * Sets four fields on an AwardsActivity after it exists: a RemoteConfigRepository, a
 * MainNavigator, a SessionPersistenceHelper and AppInformation. injectMembers pulls one value from
 * each provider and hands it to the matching static setter, in the order config, navigator,
 * session helper, app information. Each setter assigns the field directly, so those fields cannot
 * be private or final.
 */
package com.brinorel.feature.awards;

import com.brinorel.core.config.AppInformation;
import com.brinorel.core.config.RemoteConfigRepository;
import com.brinorel.core.session.SessionPersistenceHelper;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.brinorel.feature.main.MainNavigator;

public final class AwardsActivityMembersInjector implements MembersInjector<AwardsActivity> {
  /**
   * Supplies the value written to the activity's featureConfigHelper field, whose type is
   * RemoteConfigRepository.
   */
  private final Provider<RemoteConfigRepository> featureConfigHelperProvider;
  private final Provider<MainNavigator> mainNavigatorProvider;
  private final Provider<SessionPersistenceHelper> sessionPersistenceHelperProvider;
  private final Provider<AppInformation> appInformationProvider;

  public AwardsActivityMembersInjector(Provider<RemoteConfigRepository> featureConfigHelperProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<SessionPersistenceHelper> sessionPersistenceHelperProvider,
      Provider<AppInformation> appInformationProvider) {
    this.featureConfigHelperProvider = featureConfigHelperProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.sessionPersistenceHelperProvider = sessionPersistenceHelperProvider;
    this.appInformationProvider = appInformationProvider;
  }

  @Override
  public void injectMembers(AwardsActivity instance) {
    // If a provider throws part way through, the fields set earlier in this sequence stay assigned
    // and the later ones keep their prior values.
    injectFeatureConfigHelper(instance, featureConfigHelperProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectSessionPersistenceHelper(instance, sessionPersistenceHelperProvider.get());
    injectAppInformation(instance, appInformationProvider.get());
  }

  /**
   * The static setters can be called without this injector to place a chosen value; each one
   * simply overwrites its field.
   */
  public static void injectAppInformation(AwardsActivity instance,
      AppInformation appInformation) {
    instance.appInformation = appInformation;
  }

  public static void injectFeatureConfigHelper(AwardsActivity instance,
      RemoteConfigRepository featureConfigHelper) {
    instance.featureConfigHelper = featureConfigHelper;
  }

  public static void injectMainNavigator(AwardsActivity instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectSessionPersistenceHelper(AwardsActivity instance,
      SessionPersistenceHelper sessionPersistenceHelper) {
    instance.sessionPersistenceHelper = sessionPersistenceHelper;
  }
}
