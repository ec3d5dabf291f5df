/*
 * Predicate that accepts a Member whose userId equals the target's userId, ignoring case. Each
 * tested object must be a Member with a non-null userId, or the cast or call throws.
 */
package app.card.listeners;

import app.card.model.Member;

import java.util.function.Predicate;

public final class EqualNamePredicate implements Predicate {

    public final Member target;

    public EqualNamePredicate(Member member) {
        this.target = member;

    }

    @Override
    public final boolean test(Object obj) {
        return ((Member) obj).userId.equalsIgnoreCase(target.userId);
    }
}
