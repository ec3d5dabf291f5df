// Stand-in for com.github.florent37:expansionpanel ExpansionLayoutCollection (not served by the registry): keeps at most one panel open when asked to.
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayoutCollection {

    private final List<ExpansionLayout> expansions = new ArrayList<>();
    private boolean openOnlyOne = true;

    private final ExpansionLayout.Listener listener = new ExpansionLayout.Listener() {
        @Override
        public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
            if (expanded && openOnlyOne) {
                for (ExpansionLayout other : expansions) {
                    if (other != expansionLayout) {
                        other.collapse(true);
                    }
                }
            }
        }
    };

    public ExpansionLayoutCollection add(ExpansionLayout expansion) {
        if (expansion != null && !expansions.contains(expansion)) {
            expansions.add(expansion);
            expansion.addListener(listener);
        }
        return this;
    }

    public ExpansionLayoutCollection remove(ExpansionLayout expansion) {
        if (expansion != null) {
            expansions.remove(expansion);
            expansion.removeListener(listener);
        }
        return this;
    }

    public ExpansionLayoutCollection openOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
        return this;
    }
}
