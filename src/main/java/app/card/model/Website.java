package app.card.model;

/**
 * A web address to open: the url only.
 */
public class Website {

    public String url;

    public Website() {
    }
}
