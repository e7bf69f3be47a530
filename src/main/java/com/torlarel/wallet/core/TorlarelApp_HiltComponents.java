/*
 * Declares the Dagger component tree that Hilt uses to inject this Android app, as types nested in
 * one holder class. SingletonC is the root. Each builder module names one child component and
 * binds that child's Builder to the matching Hilt builder interface. Through those modules
 * SingletonC gets ActivityRetainedC and ServiceC as children, ActivityRetainedC gets ActivityC and
 * ViewModelC, ActivityC gets FragmentC and ViewC, and FragmentC gets ViewWithFragmentC. A child is
 * built only through a builder its parent exposes, and it sees every binding of its ancestors but
 * none of its siblings.
 */
package com.torlarel.wallet.core;

import com.torlarel.wallet.di.AppModule;
import com.torlarel.wallet.di.NetworkModule;
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.accounts.AccountsViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.accounts.tutorial.TutorialBottomSheetFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.authenticate.AuthenticateBottomSheetFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.authenticate.AuthenticateBottomSheetViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.cards.detail.cancellation.CardCancellationFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.detail.cancellation.CardCancellationViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.cards.detail.detail.CardDetailFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.detail.detail.CardDetailViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.cards.detail.pin.CardChangePinFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.detail.pin.CardChangePinViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.cards.detail.repeatpin.CardChangePinRepeatFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.detail.repeatpin.CardChangePinRepeatViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.cards.detail.settings.CardSettingsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.detail.settings.CardSettingsViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.cards.detail.transactions.CardTransactionsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.options.CardOptionViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.cards.options.CardOptionsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.order.method.CardOrderMethodFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.order.offline.OfflineCardStoresFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.order.offline.OfflineCardStoresViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.cards.order.online.OnlineCardStoresFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.physical.barcode.PhysicalCardBarcodeScannerFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.physical.link.LinkPhysicalCardFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.physical.link.LinkPhysicalCardViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.cards.virtual.LinkVirtualCardFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.cards.virtual.LinkVirtualCardViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.create.name.AccountNameFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.create.name.AccountNameViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.create.primary.PrimaryAccountFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.create.primary.PrimaryAccountViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.create.type.AccountTypeFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.create.type.AccountTypeViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.details.cancellation.AccountCancellationFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.details.cancellation.AccountCancellationViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.details.cancellation.result.AccountCancellationSuccessFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.details.cancellation.select.SelectPrimaryAccountFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.details.cancellation.select.SelectPrimaryAccountViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.details.changename.ChangeAccountNameFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.details.changename.ChangeAccountNameViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.details.info.PrimaryAccountInfoFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.details.main.AccountDetailsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.details.primary.MakePrimaryAccountFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.details.primary.MakePrimaryAccountViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.exchange.detail.ExchangeDetailFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.exchange.detail.ExchangeDetailViewModel_HiltModules;
import com.torlarel.wallet.ui.accounts.exchange.exchange.ExchangeFragment_GeneratedInjector;
import com.torlarel.wallet.ui.accounts.exchange.exchange.ExchangeViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.authenticate.authenticate.AuthenticateFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.authenticate.authenticate.AuthenticateViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys.AuthenticateWithIYSFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys.AuthenticateWithIYSViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.authenticate.result.AuthenticateResultFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.authenticate.result.AuthenticateResultViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.forgotpassword.otp.ForgotPasswordOtpFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.forgotpassword.otp.ForgotPasswordOtpViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.forgotpassword.password.ForgotPasswordPasswordFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.forgotpassword.phone.ForgotPasswordPhoneFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.forgotpassword.phone.ForgotPasswordPhoneViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword.ForgotPasswordRepeatPasswordFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword.ForgotPasswordRepeatPasswordViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.passwordexpired.PasswordExpiredFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.passwordexpired.password.PasswordExpiredPasswordFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword.PasswordExpiredRepeatPasswordFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.passwordexpired.password.PasswordExpiredPasswordViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword.PasswordExpiredRepeatPasswordViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.passwordexpired.result.PasswordExpiredResultFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signin.SignInFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signin.otp.SignInOtpFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signin.otp.SignInOtpViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.signin.password.SignInPasswordFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signin.password.SignInPasswordViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.signup.SignUpFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signup.SignUpViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.signup.invitation.InvitationCodeFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signup.invitation.InvitationCodeViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.signup.otp.SignUpOtpFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signup.otp.SignUpOtpViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.signup.password.SignUpPasswordFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signup.password.SignUpPasswordViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.signup.repeatpassword.SignUpRepeatPasswordFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signup.repeatpassword.SignUpRepeatPasswordViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.signup.success.SignUpSuccessFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signup.success.SignUpSuccessViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.signup.userinfo.SignUpUserInfoFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.signup.userinfo.SignUpUserInfoViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.welcome.WelcomeFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.welcome.WelcomeViewModel_HiltModules;
import com.torlarel.wallet.ui.auth.welcome.otp.WelcomeOtpFragment_GeneratedInjector;
import com.torlarel.wallet.ui.auth.welcome.otp.WelcomeOtpViewModel_HiltModules;
import com.torlarel.wallet.ui.base.BaseMapsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.campaigns.details.CampaignDetailsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.campaigns.details.CampaignDetailsViewModel_HiltModules;
import com.torlarel.wallet.ui.campaigns.main.AllCampaignsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.campaigns.main.AllCampaignsViewModel_HiltModules;
import com.torlarel.wallet.ui.campaigns.main.deprecated.CampaignsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.campaigns.main.deprecated.CampaignsSpecialForMeFragment_GeneratedInjector;
import com.torlarel.wallet.ui.cashwithdrawalspots.filter.CashFeesFilterFragment_GeneratedInjector;
import com.torlarel.wallet.ui.cashwithdrawalspots.location.CashMapFragmentViewModel_HiltModules;
import com.torlarel.wallet.ui.cashwithdrawalspots.location.CashMapFragment_GeneratedInjector;
import com.torlarel.wallet.ui.contact.ContactFragmentViewModel_HiltModules;
import com.torlarel.wallet.ui.contact.ContactFragment_GeneratedInjector;
import com.torlarel.wallet.ui.contact.permission.ContactPermissionFragment_GeneratedInjector;
import com.torlarel.wallet.ui.forceupdate.ForceUpdateFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.cash.fees.CashFeesFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo.CreditCardSummaryFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo.CreditCardSummaryViewModel_HiltModules;
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.CreditCardEnterAmountFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.CreditCardEnterAmountViewModel_HiltModules;
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.cvv.DialogCvvBottomSheet_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit.EditCardsBottomSheetDialog_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit.EditCardsBottomSheetViewModel_HiltModules;
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard.SelectCardBottomSheetDialog_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.creditcard.payment.CreditCardWebViewFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.CreditCardPaymentDetailsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.CreditCardPaymentDetailsViewModel_HiltModules;
import com.torlarel.wallet.ui.loadbalance.creditcard.result.CreditCardFailureFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.creditcard.result.CreditCardSuccessFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.howtoload.bank.HowToLoadBankFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.howtoload.shop.HowToLoadShopFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.main.LoadBalanceMainFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.transfer.bankdetails.BankDetailsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.transfer.banks.TransferBanksFragment_GeneratedInjector;
import com.torlarel.wallet.ui.loadbalance.transfer.banks.TransferBanksViewModel_HiltModules;
import com.torlarel.wallet.ui.loadbalance.transfer.main.TransferMoneyMainFragment_GeneratedInjector;
import com.torlarel.wallet.ui.main.MainActivity_GeneratedInjector;
import com.torlarel.wallet.ui.main.MainViewModel_HiltModules;
import com.torlarel.wallet.ui.multinet.filter.MultinetMapFilterFragment_GeneratedInjector;
import com.torlarel.wallet.ui.multinet.main.MultinetFragment_GeneratedInjector;
import com.torlarel.wallet.ui.multinet.map.MultinetMapFragment_GeneratedInjector;
import com.torlarel.wallet.ui.multinet.map.MultinetMapViewModel_HiltModules;
import com.torlarel.wallet.ui.multinet.scanner.MultinetQrScannerFragment_GeneratedInjector;
import com.torlarel.wallet.ui.multinet.scanner.MultinetQrScannerViewModel_HiltModules;
import com.torlarel.wallet.ui.multinet.success.MultinetSuccessFragment_GeneratedInjector;
import com.torlarel.wallet.ui.multinet.tutorial.MultinetScanTutorialFragment_GeneratedInjector;
import com.torlarel.wallet.ui.notifications.main.NotificationsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.accountadvantages.AccountAdvantagesFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.accountadvantages.AccountAdvantagesViewModel_HiltModules;
import com.torlarel.wallet.ui.other.accountlimits.AccountLimitsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.communicationandsupport.CommunicationAndSupportFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.communicationandsupport.CommunicationAndSupportViewModel_HiltModules;
import com.torlarel.wallet.ui.other.email.change.ChangeEmailFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.email.change.ChangeEmailViewModel_HiltModules;
import com.torlarel.wallet.ui.other.email.enter.EnterEmailFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.email.enter.EnterEmailViewModel_HiltModules;
import com.torlarel.wallet.ui.other.email.result.ChangeEmailResultFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.email.result.EnterEmailResultFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.email.result.EnterOrChangeEmailResultViewModel_HiltModules;
import com.torlarel.wallet.ui.other.email.verify.VerifyEmailAddressFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.email.verify.VerifyEmailAddressViewModel_HiltModules;
import com.torlarel.wallet.ui.other.faq.FAQFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.invite.InviteFriendsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.invite.InviteFriendsViewModel_HiltModules;
import com.torlarel.wallet.ui.other.limitmodal.LimitModalFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.limitmodal.LimitModalViewModel_HiltModules;
import com.torlarel.wallet.ui.other.main.OtherFragmentViewModel_HiltModules;
import com.torlarel.wallet.ui.other.main.OtherFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.phone.enter.ChangePhoneEnterFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.phone.enter.ChangePhoneEnterViewModel_HiltModules;
import com.torlarel.wallet.ui.other.phone.info.ChangePhoneInfoFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.phone.info.ChangePhoneInfoViewModel_HiltModules;
import com.torlarel.wallet.ui.other.phone.otpafter.ChangePhoneOtpAfterFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.phone.otpafter.ChangePhoneOtpAfterViewModel_HiltModules;
import com.torlarel.wallet.ui.other.phone.otpbefore.ChangePhoneOtpBeforeFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.phone.otpbefore.ChangePhoneOtpBeforeViewModel_HiltModules;
import com.torlarel.wallet.ui.other.phone.result.ChangePhoneSuccessFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.settings.changepassword.currentpassword.ChangePasswordCurrentFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.settings.changepassword.newpassword.ChangePasswordNewFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword.ChangePasswordReenterFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword.ChangePasswordReenterViewModel_HiltModules;
import com.torlarel.wallet.ui.other.settings.changepassword.result.ChangePasswordSuccessFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.settings.main.SettingsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.settings.notification.NotificationSettingsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.settings.notification.NotificationSettingsViewModel_HiltModules;
import com.torlarel.wallet.ui.other.settings.personalinfo.PersonalInformationFragment_GeneratedInjector;
import com.torlarel.wallet.ui.other.settings.personalinfo.PersonalInformationViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.billing.corporations.CorporationsFragmentViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.billing.corporations.CorporationsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.billing.paymentdetails.BillPaymentDetailsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.billing.paymentdetails.BillPaymentDetailsViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.billing.query.QueryBillsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.billing.register.RegisterBillFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.billing.register.RegisterBillViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.billing.result.BillPaymentSuccessResultFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.billing.subscriptionno.CorporationSubscriptionNoFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.billing.subscriptionno.CorporationSubscriptionNoViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.epin.branddetails.BrandDetailsFragmentViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.epin.branddetails.BrandDetailsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.epin.brands.BrandsFragmentViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.epin.brands.BrandsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.epin.purchasedpins.PurchasedPinsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.epin.purchasedpins.PurchasedPinsViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.epin.transferdetails.BrandProductTransferDetailsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.epin.transferdetails.BrandProductTransferDetailsViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.main.PaymentsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.main.PaymentsViewModel_HiltModules;
import com.torlarel.wallet.ui.payments.main.create.newtab.NewPaymentsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.payments.main.create.registered.RegisteredBillsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.pdfviewer.PdfViewerFragment_GeneratedInjector;
import com.torlarel.wallet.ui.pdfviewer.PdfViewerViewModel_HiltModules;
import com.torlarel.wallet.ui.splash.SplashFragment_GeneratedInjector;
import com.torlarel.wallet.ui.splash.SplashViewModel_HiltModules;
import com.torlarel.wallet.ui.transactions.TransactionHistoryFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transactions.TransactionHistoryViewModel_HiltModules;
import com.torlarel.wallet.ui.transactions.details.TransactionDetailsFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transactions.filter.TransactionFilterFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transactions.receipt.TransactionReceiptFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transactions.receipt.TransactionReceiptViewModel_HiltModules;
import com.torlarel.wallet.ui.transactions.selectdate.TransactionSelectDateFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.TransfersFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.bank.detail.BankTransferDetailFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.bank.detail.BankTransferDetailViewModel_HiltModules;
import com.torlarel.wallet.ui.transfers.create.bank.transfer.BankTransferFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.bank.transfer.BankTransferViewModel_HiltModules;
import com.torlarel.wallet.ui.transfers.create.create.CreateTransferFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.external.barcode.ExternalCardBarcodeScannerFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.external.detail.ExternalTransferDetailFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.external.detail.ExternalTransferDetailViewModel_HiltModules;
import com.torlarel.wallet.ui.transfers.create.external.main.ExternalTransferMainFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.external.viagsm.ExternalTransferViaGsmFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.external.viagsm.ExternalTransferViaGsmViewModel_HiltModules;
import com.torlarel.wallet.ui.transfers.create.external.viaininalnumber.ExternalTransferViaTorlarelNumberFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.external.viaininalnumber.ExternalTransferViaTorlarelNumberViewModel_HiltModules;
import com.torlarel.wallet.ui.transfers.create.internal.detail.InternalTransferDetailFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.internal.detail.InternalTransferDetailViewModel_HiltModules;
import com.torlarel.wallet.ui.transfers.create.internal.transfer.InternalTransferFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.create.internal.transfer.InternalTransferViewModel_HiltModules;
import com.torlarel.wallet.ui.transfers.history.detail.BankTransferHistoryDetailFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.history.detail.BankTransferHistoryDetailViewModel_HiltModules;
import com.torlarel.wallet.ui.transfers.history.list.TransferHistoryFragment_GeneratedInjector;
import com.torlarel.wallet.ui.transfers.history.list.TransferHistoryViewModel_HiltModules;
import com.torlarel.wallet.ui.webview.WebViewFragment_GeneratedInjector;
import com.torlarel.wallet.ui.whatisnews.WhatIsNewsFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components. Dagger works from the
 * annotations on those nested types, and the outer class holds no fields and no logic. Every
 * nested type is static, or is an interface, which is implicitly static, so Dagger can use each
 * one without an instance of this class.
 */
public final class TorlarelApp_HiltComponents {
  /**
   * The private constructor keeps anyone from creating an instance. Only the nested types matter
   * to Dagger, so an outer instance would have no use.
   */
  private TorlarelApp_HiltComponents() {}

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module. Here that is SingletonC, through its modules list. Dagger then knows how to supply
   * ServiceC.Builder inside SingletonC. If ServiceC were taken off this list, nothing would
   * connect it to the tree, and services could not obtain a component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, which installs this module, so
   * activity-retained graphs can reach every application-wide binding. Because the child is
   * declared on a module instead of through a factory method on SingletonC, the parent only has to
   * expose a builder. It does that through the ActivityRetainedComponentBuilder entry point that
   * SingletonC implements.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ActivityC as a child of ActivityRetainedC, which installs this module. Every activity
   * graph therefore sits under a retained graph and can use its bindings, for example the
   * ActivityRetainedLifecycle that the lifecycle module provides there. That nesting lets
   * short-lived activity objects depend on longer-lived retained ones, but not the reverse.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder, so Hilt's activity component manager
     * can build an ActivityC without knowing this app's concrete types. The manager reaches this
     * builder through ActivityRetainedC, which implements the ActivityComponentBuilderEntryPoint.
     * An ActivityC therefore cannot be built before the retained component of the same activity
     * exists.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of ActivityRetainedC, not of ActivityC. ViewModel graphs can see
   * retained and singleton bindings but never activity, fragment or view bindings. A ViewModel
   * outlives those objects across a configuration change, so depending on them would hold stale
   * instances. Moving this module to ActivityC's list would change which bindings every ViewModel
   * can reach.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder, which is what HiltViewModelFactory
     * asks for each time it has to create a Hilt ViewModel. That lookup happens once per new
     * ViewModel instance, not once per request. A ViewModel that already exists in its store is
     * returned without building another ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Declares ViewC as a child of ActivityC, which lists this module. Views built on a plain
   * activity context can then use activity-scoped bindings. ViewC sits beside FragmentC, not under
   * it, so views reached this way cannot see fragment-scoped objects. For that, a view must be
   * built through the ViewWithFragmentC path instead.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder for Hilt's view component manager. That manager
     * reaches this builder through the ViewComponentBuilderEntryPoint that ActivityC implements. A
     * view can only get a ViewC after its activity's ActivityC exists, because this builder is
     * only reachable from that ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Makes FragmentC a child of ActivityC. Every fragment graph therefore nests inside the graph of
   * its hosting activity, and fragment-scoped objects can depend on activity-scoped ones. Because
   * this module is installed only on ActivityC, a fragment's component always comes from an
   * activity component and never straight from the retained or singleton levels.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ViewWithFragmentC as a child of FragmentC, which lists this module. This is the only
   * route by which a view can reach fragment-scoped bindings. The fragment component sits between
   * the activity and the view, so such a view sees fragment, activity, retained and singleton
   * bindings in that order of lifetime.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder. Hilt's view component
     * manager uses this builder for views whose context wraps a fragment, and reaches it through
     * the entry point that FragmentC implements. The builder lives in FragmentC's graph, so each
     * such view's component hangs under the component of the fragment that inflated it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, BaseMapsFragment_GeneratedInjector, CampaignsFragment_GeneratedInjector, CampaignsSpecialForMeFragment_GeneratedInjector, OtherFragment_GeneratedInjector, QueryBillsFragment_GeneratedInjector, RegisteredBillsFragment_GeneratedInjector, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, AccountsFragment_GeneratedInjector, TutorialBottomSheetFragment_GeneratedInjector, AuthenticateBottomSheetFragment_GeneratedInjector, CardCancellationFragment_GeneratedInjector, CardDetailFragment_GeneratedInjector, CardChangePinFragment_GeneratedInjector, CardChangePinRepeatFragment_GeneratedInjector, CardSettingsFragment_GeneratedInjector, CardTransactionsFragment_GeneratedInjector, CardOptionsFragment_GeneratedInjector, CardOrderMethodFragment_GeneratedInjector, OfflineCardStoresFragment_GeneratedInjector, OnlineCardStoresFragment_GeneratedInjector, PhysicalCardBarcodeScannerFragment_GeneratedInjector, LinkPhysicalCardFragment_GeneratedInjector, LinkVirtualCardFragment_GeneratedInjector, AccountNameFragment_GeneratedInjector, PrimaryAccountFragment_GeneratedInjector, AccountTypeFragment_GeneratedInjector, AccountCancellationFragment_GeneratedInjector, AccountCancellationSuccessFragment_GeneratedInjector, SelectPrimaryAccountFragment_GeneratedInjector, ChangeAccountNameFragment_GeneratedInjector, PrimaryAccountInfoFragment_GeneratedInjector, AccountDetailsFragment_GeneratedInjector, MakePrimaryAccountFragment_GeneratedInjector, ExchangeDetailFragment_GeneratedInjector, ExchangeFragment_GeneratedInjector, AuthenticateFragment_GeneratedInjector, AuthenticateWithIYSFragment_GeneratedInjector, AuthenticateResultFragment_GeneratedInjector, ForgotPasswordOtpFragment_GeneratedInjector, ForgotPasswordPasswordFragment_GeneratedInjector, ForgotPasswordPhoneFragment_GeneratedInjector, ForgotPasswordRepeatPasswordFragment_GeneratedInjector, PasswordExpiredFragment_GeneratedInjector, PasswordExpiredPasswordFragment_GeneratedInjector, PasswordExpiredRepeatPasswordFragment_GeneratedInjector, PasswordExpiredResultFragment_GeneratedInjector, SignInFragment_GeneratedInjector, SignInOtpFragment_GeneratedInjector, SignInPasswordFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, InvitationCodeFragment_GeneratedInjector, SignUpOtpFragment_GeneratedInjector, SignUpPasswordFragment_GeneratedInjector, SignUpRepeatPasswordFragment_GeneratedInjector, SignUpSuccessFragment_GeneratedInjector, SignUpUserInfoFragment_GeneratedInjector, WelcomeFragment_GeneratedInjector, WelcomeOtpFragment_GeneratedInjector, CampaignDetailsFragment_GeneratedInjector, AllCampaignsFragment_GeneratedInjector, CashFeesFilterFragment_GeneratedInjector, CashMapFragment_GeneratedInjector, ContactFragment_GeneratedInjector, ContactPermissionFragment_GeneratedInjector, ForceUpdateFragment_GeneratedInjector, CashFeesFragment_GeneratedInjector, CreditCardSummaryFragment_GeneratedInjector, CreditCardEnterAmountFragment_GeneratedInjector, DialogCvvBottomSheet_GeneratedInjector, EditCardsBottomSheetDialog_GeneratedInjector, SelectCardBottomSheetDialog_GeneratedInjector, CreditCardWebViewFragment_GeneratedInjector, CreditCardPaymentDetailsFragment_GeneratedInjector, CreditCardFailureFragment_GeneratedInjector, CreditCardSuccessFragment_GeneratedInjector, HowToLoadBankFragment_GeneratedInjector, HowToLoadShopFragment_GeneratedInjector, LoadBalanceMainFragment_GeneratedInjector, BankDetailsFragment_GeneratedInjector, TransferBanksFragment_GeneratedInjector, TransferMoneyMainFragment_GeneratedInjector, MultinetMapFilterFragment_GeneratedInjector, MultinetFragment_GeneratedInjector, MultinetMapFragment_GeneratedInjector, MultinetQrScannerFragment_GeneratedInjector, MultinetSuccessFragment_GeneratedInjector, MultinetScanTutorialFragment_GeneratedInjector, NotificationsFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, AccountAdvantagesFragment_GeneratedInjector, AccountLimitsFragment_GeneratedInjector, CommunicationAndSupportFragment_GeneratedInjector, ChangeEmailFragment_GeneratedInjector, EnterEmailFragment_GeneratedInjector, ChangeEmailResultFragment_GeneratedInjector, EnterEmailResultFragment_GeneratedInjector, VerifyEmailAddressFragment_GeneratedInjector, FAQFragment_GeneratedInjector, InviteFriendsFragment_GeneratedInjector, LimitModalFragment_GeneratedInjector, ChangePhoneEnterFragment_GeneratedInjector, ChangePhoneInfoFragment_GeneratedInjector, ChangePhoneOtpAfterFragment_GeneratedInjector, ChangePhoneOtpBeforeFragment_GeneratedInjector, ChangePhoneSuccessFragment_GeneratedInjector, ChangePasswordCurrentFragment_GeneratedInjector, ChangePasswordNewFragment_GeneratedInjector, ChangePasswordReenterFragment_GeneratedInjector, ChangePasswordSuccessFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector, PersonalInformationFragment_GeneratedInjector, CorporationsFragment_GeneratedInjector, BillPaymentDetailsFragment_GeneratedInjector, RegisterBillFragment_GeneratedInjector, BillPaymentSuccessResultFragment_GeneratedInjector, CorporationSubscriptionNoFragment_GeneratedInjector, BrandDetailsFragment_GeneratedInjector, BrandsFragment_GeneratedInjector, PurchasedPinsFragment_GeneratedInjector, BrandProductTransferDetailsFragment_GeneratedInjector, PaymentsFragment_GeneratedInjector, NewPaymentsFragment_GeneratedInjector, PdfViewerFragment_GeneratedInjector, SplashFragment_GeneratedInjector, TransactionHistoryFragment_GeneratedInjector, TransactionDetailsFragment_GeneratedInjector, TransactionFilterFragment_GeneratedInjector, TransactionReceiptFragment_GeneratedInjector, TransactionSelectDateFragment_GeneratedInjector, TransfersFragment_GeneratedInjector, BankTransferDetailFragment_GeneratedInjector, BankTransferFragment_GeneratedInjector, CreateTransferFragment_GeneratedInjector, ExternalCardBarcodeScannerFragment_GeneratedInjector, ExternalTransferDetailFragment_GeneratedInjector, ExternalTransferMainFragment_GeneratedInjector, ExternalTransferViaGsmFragment_GeneratedInjector, ExternalTransferViaTorlarelNumberFragment_GeneratedInjector, InternalTransferDetailFragment_GeneratedInjector, InternalTransferFragment_GeneratedInjector, BankTransferHistoryDetailFragment_GeneratedInjector, TransferHistoryFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, WhatIsNewsFragment_GeneratedInjector, GeneratedComponent {
    // The body is empty because FragmentComponentBuilder already declares the setter that binds
    // the Fragment and the build method, and Dagger supplies the implementation. This builder is
    // only provided by ActivityC through FragmentCBuilderModule, so every FragmentC has an
    // ActivityC parent, and fragment injection fails if the host activity has no Hilt component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Empty because ViewComponentBuilder declares the View setter and build. Dagger provides this
     * builder in ActivityC through ViewCBuilderModule, and it reaches Hilt's manager through
     * ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One ActivityC is built for each activity instance, under that activity's ActivityRetainedC.
   * Its modules bind the activity itself and the default ViewModel factories, and they declare
   * FragmentC and ViewC as children. The builder entry points let Hilt's managers reach those
   * children's builders. MainActivity_GeneratedInjector is the only activity injector it
   * implements, so MainActivity is the one activity it member-injects, and any fragment listed on
   * FragmentC gets its graph under this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, MainActivity_GeneratedInjector, GeneratedComponent {
    // Empty because ActivityComponentBuilder declares the Activity setter and build. The builder
    // is provided only inside ActivityRetainedC. Recreating an activity after a rotation builds a
    // new ActivityC under the same retained parent, so @ActivityScoped objects are rebuilt while
    // @ActivityRetainedScoped ones carry over.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountAdvantagesViewModel_HiltModules.BindsModule.class,
          AccountCancellationViewModel_HiltModules.BindsModule.class,
          AccountNameViewModel_HiltModules.BindsModule.class,
          AccountTypeViewModel_HiltModules.BindsModule.class,
          AccountsViewModel_HiltModules.BindsModule.class,
          AllCampaignsViewModel_HiltModules.BindsModule.class,
          AuthenticateBottomSheetViewModel_HiltModules.BindsModule.class,
          AuthenticateResultViewModel_HiltModules.BindsModule.class,
          AuthenticateViewModel_HiltModules.BindsModule.class,
          AuthenticateWithIYSViewModel_HiltModules.BindsModule.class,
          BankTransferDetailViewModel_HiltModules.BindsModule.class,
          BankTransferHistoryDetailViewModel_HiltModules.BindsModule.class,
          BankTransferViewModel_HiltModules.BindsModule.class,
          BillPaymentDetailsViewModel_HiltModules.BindsModule.class,
          BrandDetailsFragmentViewModel_HiltModules.BindsModule.class,
          BrandProductTransferDetailsViewModel_HiltModules.BindsModule.class,
          BrandsFragmentViewModel_HiltModules.BindsModule.class,
          CampaignDetailsViewModel_HiltModules.BindsModule.class,
          CardCancellationViewModel_HiltModules.BindsModule.class,
          CardChangePinRepeatViewModel_HiltModules.BindsModule.class,
          CardChangePinViewModel_HiltModules.BindsModule.class,
          CardDetailViewModel_HiltModules.BindsModule.class,
          CardOptionViewModel_HiltModules.BindsModule.class,
          CardSettingsViewModel_HiltModules.BindsModule.class,
          CashMapFragmentViewModel_HiltModules.BindsModule.class,
          ChangeAccountNameViewModel_HiltModules.BindsModule.class,
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          ChangePasswordReenterViewModel_HiltModules.BindsModule.class,
          ChangePhoneEnterViewModel_HiltModules.BindsModule.class,
          ChangePhoneInfoViewModel_HiltModules.BindsModule.class,
          ChangePhoneOtpAfterViewModel_HiltModules.BindsModule.class,
          ChangePhoneOtpBeforeViewModel_HiltModules.BindsModule.class,
          CommunicationAndSupportViewModel_HiltModules.BindsModule.class,
          ContactFragmentViewModel_HiltModules.BindsModule.class,
          CorporationSubscriptionNoViewModel_HiltModules.BindsModule.class,
          CorporationsFragmentViewModel_HiltModules.BindsModule.class,
          CreditCardEnterAmountViewModel_HiltModules.BindsModule.class,
          CreditCardPaymentDetailsViewModel_HiltModules.BindsModule.class,
          CreditCardSummaryViewModel_HiltModules.BindsModule.class,
          EditCardsBottomSheetViewModel_HiltModules.BindsModule.class,
          EnterEmailViewModel_HiltModules.BindsModule.class,
          EnterOrChangeEmailResultViewModel_HiltModules.BindsModule.class,
          ExchangeDetailViewModel_HiltModules.BindsModule.class,
          ExchangeViewModel_HiltModules.BindsModule.class,
          ExternalTransferDetailViewModel_HiltModules.BindsModule.class,
          ExternalTransferViaGsmViewModel_HiltModules.BindsModule.class,
          ExternalTransferViaTorlarelNumberViewModel_HiltModules.BindsModule.class,
          ForgotPasswordOtpViewModel_HiltModules.BindsModule.class,
          ForgotPasswordPhoneViewModel_HiltModules.BindsModule.class,
          ForgotPasswordRepeatPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InternalTransferDetailViewModel_HiltModules.BindsModule.class,
          InternalTransferViewModel_HiltModules.BindsModule.class,
          InvitationCodeViewModel_HiltModules.BindsModule.class,
          InviteFriendsViewModel_HiltModules.BindsModule.class,
          LimitModalViewModel_HiltModules.BindsModule.class,
          LinkPhysicalCardViewModel_HiltModules.BindsModule.class,
          LinkVirtualCardViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MakePrimaryAccountViewModel_HiltModules.BindsModule.class,
          MultinetMapViewModel_HiltModules.BindsModule.class,
          MultinetQrScannerViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OfflineCardStoresViewModel_HiltModules.BindsModule.class,
          OtherFragmentViewModel_HiltModules.BindsModule.class,
          PasswordExpiredPasswordViewModel_HiltModules.BindsModule.class,
          PasswordExpiredRepeatPasswordViewModel_HiltModules.BindsModule.class,
          PaymentsViewModel_HiltModules.BindsModule.class,
          PdfViewerViewModel_HiltModules.BindsModule.class,
          PersonalInformationViewModel_HiltModules.BindsModule.class,
          PrimaryAccountViewModel_HiltModules.BindsModule.class,
          PurchasedPinsViewModel_HiltModules.BindsModule.class,
          RegisterBillViewModel_HiltModules.BindsModule.class,
          SelectPrimaryAccountViewModel_HiltModules.BindsModule.class,
          SignInOtpViewModel_HiltModules.BindsModule.class,
          SignInPasswordViewModel_HiltModules.BindsModule.class,
          SignUpOtpViewModel_HiltModules.BindsModule.class,
          SignUpPasswordViewModel_HiltModules.BindsModule.class,
          SignUpRepeatPasswordViewModel_HiltModules.BindsModule.class,
          SignUpSuccessViewModel_HiltModules.BindsModule.class,
          SignUpUserInfoViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TransactionHistoryViewModel_HiltModules.BindsModule.class,
          TransactionReceiptViewModel_HiltModules.BindsModule.class,
          TransferBanksViewModel_HiltModules.BindsModule.class,
          TransferHistoryViewModel_HiltModules.BindsModule.class,
          VerifyEmailAddressViewModel_HiltModules.BindsModule.class,
          WelcomeOtpViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    // Empty because ViewModelComponentBuilder declares setters for the SavedStateHandle and the
    // ViewModel lifecycle, plus build. HiltViewModelFactory fills them for each ViewModel it
    // creates. A SavedStateHandle injected anywhere in this graph is therefore the handle of that
    // one ViewModel, not one shared across screens.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One ActivityRetainedC is built for each logical activity and kept across configuration
   * changes. Each KeyModule contributes its ViewModel's key. HiltViewModelFactory checks a
   * requested class against those keys before building a ViewModelC, and sends any class it does
   * not find to the default factory. Adding a ViewModel therefore needs both its KeyModule here
   * and its BindsModule on ViewModelC. ActivityCBuilderModule and ViewModelCBuilderModule make
   * ActivityC and ViewModelC children here, and the lifecycle module binds
   * ActivityRetainedLifecycle.
   */
  @Subcomponent(
      modules = {
          AccountAdvantagesViewModel_HiltModules.KeyModule.class,
          AccountCancellationViewModel_HiltModules.KeyModule.class,
          AccountNameViewModel_HiltModules.KeyModule.class,
          AccountTypeViewModel_HiltModules.KeyModule.class,
          AccountsViewModel_HiltModules.KeyModule.class,
          AllCampaignsViewModel_HiltModules.KeyModule.class,
          AuthenticateBottomSheetViewModel_HiltModules.KeyModule.class,
          AuthenticateResultViewModel_HiltModules.KeyModule.class,
          AuthenticateViewModel_HiltModules.KeyModule.class,
          AuthenticateWithIYSViewModel_HiltModules.KeyModule.class,
          BankTransferDetailViewModel_HiltModules.KeyModule.class,
          BankTransferHistoryDetailViewModel_HiltModules.KeyModule.class,
          BankTransferViewModel_HiltModules.KeyModule.class,
          BillPaymentDetailsViewModel_HiltModules.KeyModule.class,
          BrandDetailsFragmentViewModel_HiltModules.KeyModule.class,
          BrandProductTransferDetailsViewModel_HiltModules.KeyModule.class,
          BrandsFragmentViewModel_HiltModules.KeyModule.class,
          CampaignDetailsViewModel_HiltModules.KeyModule.class,
          CardCancellationViewModel_HiltModules.KeyModule.class,
          CardChangePinRepeatViewModel_HiltModules.KeyModule.class,
          CardChangePinViewModel_HiltModules.KeyModule.class,
          CardDetailViewModel_HiltModules.KeyModule.class,
          CardOptionViewModel_HiltModules.KeyModule.class,
          CardSettingsViewModel_HiltModules.KeyModule.class,
          CashMapFragmentViewModel_HiltModules.KeyModule.class,
          ChangeAccountNameViewModel_HiltModules.KeyModule.class,
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          ChangePasswordReenterViewModel_HiltModules.KeyModule.class,
          ChangePhoneEnterViewModel_HiltModules.KeyModule.class,
          ChangePhoneInfoViewModel_HiltModules.KeyModule.class,
          ChangePhoneOtpAfterViewModel_HiltModules.KeyModule.class,
          ChangePhoneOtpBeforeViewModel_HiltModules.KeyModule.class,
          CommunicationAndSupportViewModel_HiltModules.KeyModule.class,
          ContactFragmentViewModel_HiltModules.KeyModule.class,
          CorporationSubscriptionNoViewModel_HiltModules.KeyModule.class,
          CorporationsFragmentViewModel_HiltModules.KeyModule.class,
          CreditCardEnterAmountViewModel_HiltModules.KeyModule.class,
          CreditCardPaymentDetailsViewModel_HiltModules.KeyModule.class,
          CreditCardSummaryViewModel_HiltModules.KeyModule.class,
          EditCardsBottomSheetViewModel_HiltModules.KeyModule.class,
          EnterEmailViewModel_HiltModules.KeyModule.class,
          EnterOrChangeEmailResultViewModel_HiltModules.KeyModule.class,
          ExchangeDetailViewModel_HiltModules.KeyModule.class,
          ExchangeViewModel_HiltModules.KeyModule.class,
          ExternalTransferDetailViewModel_HiltModules.KeyModule.class,
          ExternalTransferViaGsmViewModel_HiltModules.KeyModule.class,
          ExternalTransferViaTorlarelNumberViewModel_HiltModules.KeyModule.class,
          ForgotPasswordOtpViewModel_HiltModules.KeyModule.class,
          ForgotPasswordPhoneViewModel_HiltModules.KeyModule.class,
          ForgotPasswordRepeatPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          InternalTransferDetailViewModel_HiltModules.KeyModule.class,
          InternalTransferViewModel_HiltModules.KeyModule.class,
          InvitationCodeViewModel_HiltModules.KeyModule.class,
          InviteFriendsViewModel_HiltModules.KeyModule.class,
          LimitModalViewModel_HiltModules.KeyModule.class,
          LinkPhysicalCardViewModel_HiltModules.KeyModule.class,
          LinkVirtualCardViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MakePrimaryAccountViewModel_HiltModules.KeyModule.class,
          MultinetMapViewModel_HiltModules.KeyModule.class,
          MultinetQrScannerViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          OfflineCardStoresViewModel_HiltModules.KeyModule.class,
          OtherFragmentViewModel_HiltModules.KeyModule.class,
          PasswordExpiredPasswordViewModel_HiltModules.KeyModule.class,
          PasswordExpiredRepeatPasswordViewModel_HiltModules.KeyModule.class,
          PaymentsViewModel_HiltModules.KeyModule.class,
          PdfViewerViewModel_HiltModules.KeyModule.class,
          PersonalInformationViewModel_HiltModules.KeyModule.class,
          PrimaryAccountViewModel_HiltModules.KeyModule.class,
          PurchasedPinsViewModel_HiltModules.KeyModule.class,
          RegisterBillViewModel_HiltModules.KeyModule.class,
          SelectPrimaryAccountViewModel_HiltModules.KeyModule.class,
          SignInOtpViewModel_HiltModules.KeyModule.class,
          SignInPasswordViewModel_HiltModules.KeyModule.class,
          SignUpOtpViewModel_HiltModules.KeyModule.class,
          SignUpPasswordViewModel_HiltModules.KeyModule.class,
          SignUpRepeatPasswordViewModel_HiltModules.KeyModule.class,
          SignUpSuccessViewModel_HiltModules.KeyModule.class,
          SignUpUserInfoViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TransactionHistoryViewModel_HiltModules.KeyModule.class,
          TransactionReceiptViewModel_HiltModules.KeyModule.class,
          TransferBanksViewModel_HiltModules.KeyModule.class,
          TransferHistoryViewModel_HiltModules.KeyModule.class,
          VerifyEmailAddressViewModel_HiltModules.KeyModule.class,
          WelcomeOtpViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponent, GeneratedComponent {
    // Empty because ActivityRetainedComponentBuilder declares what this builder needs, and Dagger
    // provides the implementation. It is reached through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint, so only the application-level graph can start a
    // retained graph.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Empty because ServiceComponentBuilder declares the Service setter and build. Dagger provides
     * this builder in SingletonC through ServiceCBuilderModule, and it reaches Hilt's service
     * manager through the ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, TorlarelApp_GeneratedInjector, SingletonComponent, GeneratedComponent {
  }
}
