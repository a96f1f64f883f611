/*
 * Implements several one-argument callbacks for the discovery screen in one class, picking the
 * behaviour from `kind`. Kind 0 takes the stored search history and rebuilds two parallel lists in
 * the fragment: the query strings and the result lists saved with them. Kind 1 runs a submitted
 * query, either reusing results from those lists or starting a new search. Kind 2 copies trial and
 * price data from product status updates into the weekly and yearly price states. Any other kind
 * starts a subscription purchase for the plan at the given index.
 */
package app.recognizer.discovery;

import android.util.Log;

import androidx.recyclerview.widget.ListAdapter;

import com.music.audioplayer.playmp3music.db.recognizer.db.entities.SearchHistoryEntity;
import com.music.audioplayer.playmp3music.helpers.recognizer.model.ModelRelatedMusic;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.discovery.FragmentDiscovery;

import app.databinding.DiscoveryBinding;

import billing.PlanPriceState;

import purchases.ProductPlan;
import purchases.ProductStatus;

import app.work.NetworkUtils;
import app.work.PlanPurchaseListener;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscoveryCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 history, 1 search, 2 product status; any other value is a
     * purchase.
     */
    public final int kind;
    public final FragmentDiscovery fragment;

    public DiscoveryCallback(final FragmentDiscovery fragmentDiscovery, final int i) {
        this.kind = i;
        this.fragment = fragmentDiscovery;
    }

    @Override
    public final Object invoke(final Object object) {
        switch (kind) {
            default: {
                Integer n = (Integer) object;
                FragmentDiscovery discovery = fragment;
                // Index 0 buys the weekly plan and any other value buys the yearly one; a null
                // Integer throws on unboxing.
                if (n.intValue() == 0) {
                    discovery.getBillingHelper().getProductConstants();
                    discovery.getBillingHelper().getProductConstants();
                    // The product id and plan id are passed as literals, and the listener gets the
                    // same plan id.
                    discovery.getBillingHelper().getBillingManager().purchaseSubscription(discovery.getActivity(), "advance_product_weekly", "advance-plan-weekly", new PlanPurchaseListener(2, discovery, "advance-plan-weekly"));
                } else {
                    discovery.getBillingHelper().getProductConstants();
                    discovery.getBillingHelper().getProductConstants();
                    discovery.getBillingHelper().getBillingManager().purchaseSubscription(discovery.getActivity(), "advance_product_yearly", "advance-plan-yearly", new PlanPurchaseListener(2, discovery, "advance-plan-yearly"));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List<ProductStatus> it = (List<ProductStatus>) object;
                FragmentDiscovery discovery = fragment;
                // Status updates that arrive while the fragment is not added are ignored.
                if (discovery.isAdded()) {
                    // Throws if the status list itself is null.
                    Intrinsics.checkNotNull(it);
                    for (ProductStatus status : it) {
                        String tag = discovery.billingLogTag;
                        Log.d(tag, "initObservers: " + status);
                        Log.d(tag, "initObservers: " + status.productId);
                        String productId = status.productId;
                        discovery.getBillingHelper().getProductConstants();
                        if (e7.g_2.a(productId, "advance_product_weekly")) {
                            for (final ProductPlan plan : status.plans) {
                                // The plan's recurring mode is matched by ordinal: 0 stores the
                                // trial period, 1 changes nothing, 2 stores the price, and any
                                // other ordinal throws NoWhenBranchMatchedException.
                                int i = plan.recurringMode.ordinal();
                                // With several plans, a later plan of the same mode overwrites the
                                // value written by an earlier one.
                                final PlanPriceState weeklyPlanPriceState = discovery.weeklyPlanPriceState;
                                switch (i) {
                                    case 0 -> {
                                        weeklyPlanPriceState.trialPeriod = plan.trialPeriod;
                                    }
                                    case 1 -> {
                                    }
                                    case 2 -> {
                                        weeklyPlanPriceState.setPrice(plan.price);
                                    }

                                    default -> throw new NoWhenBranchMatchedException();
                                }
                            }
                            // A product that matched the weekly id skips the yearly check.
                            continue;
                        }
                        discovery.getBillingHelper().getProductConstants();
                        // Products whose id matches neither literal are only logged.
                        if (e7.g_2.a(productId, "advance_product_yearly")) {
                            for (final ProductPlan plan2 : status.plans) {
                                int i2 = plan2.recurringMode.ordinal();
                                final PlanPriceState yearlyPlanPriceState = discovery.yearlyPlanPriceState;
                                switch (i2) {
                                    case 0 -> {
                                        yearlyPlanPriceState.trialPeriod = plan2.trialPeriod;
                                    }
                                    case 1 -> {
                                    }
                                    case 2 -> {
                                        yearlyPlanPriceState.setPrice(plan2.price);
                                    }

                                    default -> throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final String it2 = (String) object;
                Intrinsics.checkNotNullParameter(it2, "it");
                FragmentDiscovery fragmentDiscovery = fragment;
                // Offline, the query is still placed in the search bar with the cursor at its end,
                // then a toast is shown and no search runs.
                if (!NetworkUtils.isNetworkAvailable(fragmentDiscovery.getContext())) {
                    DiscoveryBinding c2 = (DiscoveryBinding) fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(c2);
                    c2.searchBar.setText(it2);
                    U.d_2 ref = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(ref);
                    CharSequence text = ((DiscoveryBinding) ref).searchBar.getText();
                    if (text != null) {
                        DiscoveryBinding b3 = (DiscoveryBinding) fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(b3);
                        b3.searchBar.setSelection(text.length());
                    }
                    fragmentDiscovery.hideKeyboard();
                    fragmentDiscovery.showToast(2132017676);
                    DiscoveryBinding b4 = (DiscoveryBinding) fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(b4);
                    // 8 is View.GONE and 0 is View.VISIBLE: offline hides the history card and
                    // shows the loading message.
                    b4.historyCardView.setVisibility(8);
                    DiscoveryBinding b5 = (DiscoveryBinding) fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(b5);
                    b5.loadingMessage.setVisibility(0);
                    return Unit.INSTANCE;
                }
                // Any exception in the online path is printed and swallowed, and the callback
                // still returns Unit.
                try {
                    fragmentDiscovery.hideKeyboard();
                    final U.d_2 ref2 = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(ref2);
                    ((DiscoveryBinding) ref2).searchBar.setText(it2);
                    final U.d_2 ref3 = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(ref3);
                    final CharSequence text2 = ((DiscoveryBinding) ref3).searchBar.getText();
                    if (text2 != null) {
                        final U.d_2 ref4 = fragmentDiscovery.binding;
                        Intrinsics.checkNotNull(ref4);
                        ((DiscoveryBinding) ref4).searchBar.setSelection(text2.length());
                    }
                    final U.d_2 ref5 = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(ref5);
                    ((DiscoveryBinding) ref5).loadingMessage.setVisibility(8);
                    final U.d_2 ref6 = fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(ref6);
                    ((DiscoveryBinding) ref6).historyCardView.setVisibility(8);
                    // A query not found in the history values starts a new search and returns
                    // right away.
                    if (!fragmentDiscovery.historyValues.contains(it2)) {
                        fragmentDiscovery.searchMusic(it2);
                        return Unit.INSTANCE;
                    }
                    // A query already in the history shows its stored results
                    final List<ModelRelatedMusic> list = fragmentDiscovery.results;
                    list.clear();
                    // historyValues and historyMusicLists are filled together in kind 0, so the
                    // same index names the query and its results; a duplicate query resolves to
                    // its first occurrence.
                    final int index = fragmentDiscovery.historyValues.indexOf(it2);
                    list.clear();
                    // Copies the stored results for that query into the shared results list the
                    // adapter displays.
                    for (final ModelRelatedMusic element : fragmentDiscovery.historyMusicLists.get(index)) {
                        list.add(element);
                    }
                    final androidx.recyclerview.widget.RecyclerView.Adapter adapter = fragmentDiscovery.resultsAdapter;
                    if (adapter != null) {
                        // The adapter is notified before being attached so it reflects the
                        // refilled list.
                        adapter.notifyDataSetChanged();
                    }
                    final DiscoveryBinding c3 = (DiscoveryBinding) fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(c3);
                    c3.resultList.setAdapter(fragmentDiscovery.resultsAdapter);
                    final DiscoveryBinding b6 = (DiscoveryBinding) fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(b6);
                    // Shows the results list in place of the history card.
                    b6.resultList.setVisibility(0);
                    final DiscoveryBinding b7 = (DiscoveryBinding) fragmentDiscovery.binding;
                    Intrinsics.checkNotNull(b7);
                    b7.historyCardView.setVisibility(8);
                } catch (final Exception ex) {
                    ex.printStackTrace();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final List<SearchHistoryEntity> it3 = (List<SearchHistoryEntity>) object;
                // An empty history hides the whole history layout; otherwise it is shown.
                if (it3.isEmpty()) {
                    DiscoveryBinding b8 = (DiscoveryBinding) this.fragment.binding;
                    Intrinsics.checkNotNull(b8);
                    b8.historyLayout.setVisibility(8);
                } else {
                    DiscoveryBinding b9 = (DiscoveryBinding) this.fragment.binding;
                    Intrinsics.checkNotNull(b9);
                    b9.historyLayout.setVisibility(0);
                }
                final FragmentDiscovery fragmentDiscovery2 = this.fragment;
                // Both lists are cleared and refilled from the same loop, which keeps them the
                // same length and in the same order.
                fragmentDiscovery2.historyValues.clear();
                fragmentDiscovery2.historyMusicLists.clear();
                for (final SearchHistoryEntity element2 : it3) {
                    Log.d(fragmentDiscovery2.logTag, "value: " + element2.getHistoryValue());
                    fragmentDiscovery2.historyValues.add(element2.getHistoryValue());
                    // Each entity adds its query and its saved result list at the same index.
                    fragmentDiscovery2.historyMusicLists.add(element2.getHistoryList());
                }
                final ListAdapter historyAdapter = fragmentDiscovery2.historyAdapter;
                if (historyAdapter != null) {
                    // The adapter receives the fragment's own historyValues list.
                    historyAdapter.submitList(fragmentDiscovery2.historyValues);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
