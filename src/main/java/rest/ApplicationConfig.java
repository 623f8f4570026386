package rest;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
 * Démarre le service REST sous webresources
 */
@ApplicationPath("webresources")
public class ApplicationConfig extends Application {
}
