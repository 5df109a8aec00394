package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.CartActivity;
import com.dordavia.services.pageInvoker.Matcher;

public class CartActivityMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        // Fixed URL with no template variables that opens the cart.
        return "syw://view-cart";
    }

    @Override
    public Class activityClass() {
        return CartActivity.class;
    }
}
