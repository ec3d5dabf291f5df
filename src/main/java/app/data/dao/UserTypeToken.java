package app.data.dao;

import app.card.model.NotificationRedirect;

import d.o.d.f0.a_2;

/**
 * As a subclass, it records NotificationRedirect as a generic superclass argument readable at
 * runtime.
 */
public class UserTypeToken extends a_2<NotificationRedirect> {}
