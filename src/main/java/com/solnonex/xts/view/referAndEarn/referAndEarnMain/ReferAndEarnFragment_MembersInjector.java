package com.solnonex.xts.view.referAndEarn.referAndEarnMain;

import dagger.MembersInjector;

/**
 * Injects only the view model, with no factory field. The fragment's field must stay non-private
 * under this name.
 */
public final class ReferAndEarnFragment_MembersInjector implements MembersInjector<ReferAndEarnFragment> {
    public static void injectReferAndEarnViewModel(ReferAndEarnFragment instance, ReferAndEarnViewModel referAndEarnViewModel) {
        instance.referAndEarnViewModel = referAndEarnViewModel;
    }
}
