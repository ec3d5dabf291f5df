package app.card.actions2;

// imports: common
// imports: account
// imports: cardsmake
// imports: cardsuse
// imports: exchange
// imports: orgs
// imports: events
// imports: checkin
// imports: home
// imports: bases

/**
 * Static helpers for cards: reading a card from extras, building card requests, saving cards locally
 * and the card actions (options, share, status) that several screens call.
 */
public final class CardUtils {

    private CardUtils() {
    }

    // ---- section: common ----

    // ---- section: account ----

    // ---- section: cardsmake ----

    // ---- section: cardsuse ----

    // ---- section: exchange ----

    // ---- section: orgs ----

    // ---- section: events ----

    // ---- section: checkin ----

    // ---- section: home ----

    // ---- section: bases ----
}
