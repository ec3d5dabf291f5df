package com.QUASATEC.WeCards.ui.carddetail;

import d.o.a.c.i.b_2;

public class BottomOptionDialog extends b_2 {

    /**
     * Protected, so only subclasses and this package can create it; passes null upward.
     */
    protected BottomOptionDialog() {
        super(null);
    }

}
