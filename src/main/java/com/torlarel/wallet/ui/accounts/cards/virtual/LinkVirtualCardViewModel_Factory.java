/*
 * Builds LinkVirtualCardViewModel instances for Dagger from three providers: UsersRepository,
 * CardsRepository and SharedPreferences. get() takes one value from each in that order and hands
 * them to newInstance, which calls the view model constructor with the same argument order.
 */
package com.torlarel.wallet.ui.accounts.cards.virtual;

import android.content.SharedPreferences;

import com.torlarel.wallet.data.repository.CardsRepository;
import com.torlarel.wallet.data.repository.UsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkVirtualCardViewModel_Factory implements Factory<LinkVirtualCardViewModel> {
  /**
   * The three provider fields are set once in the constructor and read on every get().
   */
  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The parameter order here, users, cards, preferences, is the order create() and newInstance
   * also use.
   */
  public LinkVirtualCardViewModel_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LinkVirtualCardViewModel get() {
    // All three providers are asked on each call, so each call returns a new view model whose
    // dependencies follow each provider's own scoping.
    return newInstance(usersRepositoryProvider.get(), cardsRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static LinkVirtualCardViewModel_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<CardsRepository> cardsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // create() builds a new factory on every call.
    return new LinkVirtualCardViewModel_Factory(usersRepositoryProvider, cardsRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Swapping the two repository arguments would not compile, but the constructor's order must
   * still match this one.
   */
  public static LinkVirtualCardViewModel newInstance(UsersRepository usersRepository,
      CardsRepository cardsRepository, SharedPreferences sharedPreferences) {
    return new LinkVirtualCardViewModel(usersRepository, cardsRepository, sharedPreferences);
  }
}
