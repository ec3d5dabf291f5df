package app.ui;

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
 * Static helpers the screens share: the session (user id, login token, request params), lists and
 * values, and the small screen actions several screens call.
 */
public final class CollectionUtils {

    private CollectionUtils() {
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
