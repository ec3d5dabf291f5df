// Stand-in for the app's server: the interface through which each part adds its routes.
package server;

/**
 * The routes of one part of the app's server. A part adds routes by writing a class in this
 * package whose name ends in "Routes", with a public no-argument constructor, implementing this
 * interface; BackendStandIn finds and registers every such class when it starts. Example:
 *
 * <pre>
 * public class CardRoutes implements Routes {
 *     private final Map&lt;Long, JsonObject&gt; cards = new HashMap&lt;&gt;();   // the part's own state
 *
 *     public void register(BackendStandIn server) {
 *         server.route("card/create", request -&gt; {
 *             Store.User user = server.store.requireUser(request);        // "Invalid Token." otherwise
 *             ...
 *             return Reply.success("Card created.", card);
 *         });
 *     }
 * }
 * </pre>
 *
 * Route names are the part of the "r" query parameter after its version: "user/login" for
 * api/?r=v2_0_10/user/login, "open/user/appauthlogin" for api/?r=v1_2/open/user/appauthlogin.
 * Every answer must be computed from what earlier requests stored (the shared Store, or the part's
 * own fields, which live as long as the server).
 */
public interface Routes {

    void register(BackendStandIn server);
}
