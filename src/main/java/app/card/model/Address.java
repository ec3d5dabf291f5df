package app.card.model;

/**
 * Address of an organization as its admin tools show it: whether it can be edited and whether it
 * has been verified.
 */
public class Address {

    public String verificationStatus;

    public String editable;
}
