/*
 * Gson type token that carries the NotificationRedirect type.
 */
package app.data.dao;

import app.card.model.NotificationRedirect;

import com.google.gson.reflect.TypeToken;

public class UserTypeToken extends TypeToken<NotificationRedirect> {}
