package org.galrarel.server.filters;

import io.quarkus.vertx.web.Route;
import io.vertx.ext.web.RoutingContext;
import javax.enterprise.context.ApplicationScoped;

/**
 * Serves the single UI page for the UI's own paths: a GET that is not under {@code /api} or
 * {@code /q} and does not name a file is rerouted to {@code /}.
 */
@ApplicationScoped
public class SinglePageAppRoutingFilter {

  /**
   * e.g. /tree/main is rerouted; /api/v1, /apiary-free /api, /q/health and /app.js are not. A bare
   * / never matches, so the reroute cannot loop.
   */
  @Route(regex = "/(?!api(/|$)|q(/|$))(?![^?]*\\.[A-Za-z0-9]+$).+", methods = Route.HttpMethod.GET)
  void rerouteUiPaths(RoutingContext rc) {
    rc.reroute("/");
  }
}
