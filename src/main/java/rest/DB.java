/*
 * Exposes member list, add, modify and delete operations over HTTP under the "db" path, handing
 * each request to one Wrk object. Member lookups are serialized to JSON with Gson. The other
 * member operations turn Wrk's boolean result into a plain-text "OK" or "KO".
 */
package rest;

import com.google.gson.Gson;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;

import wrk.Wrk;

/**
 * REST Web Service
 */
@Path("db")

public class DB {

    @Context
    private UriInfo context;
    /**
     * Built once per DB instance, so all four member endpoints of that instance share this Wrk.
     */
    private Wrk wrk = new Wrk();

    /**
     * Retourne une liste des membres
     */
    @GET
    @Path("GetMembres")
    @Produces("application/json;charset=utf-8")
    public String getMembres() {
        Gson g = new Gson();
        String json = g.toJson(wrk.lireMembres());
        // Wraps the serialized result under a "type" key; if lireMembres returned two strings "a"
        // and "b", the body would be {"type":["a","b"]}.
        return "{\"type\":"+json+"}";
    }
    
    
    /**
     * Ajout d'un membre
     */
    @POST
    @Path("AddMembre")
    @Produces("text/plain")
    @Consumes("application/x-www-form-urlencoded")
    public String addMembre(@FormParam("name") String name) {
        // True becomes "OK" and false "KO"; a request lacking the "name" form field passes null.
        String retour = wrk.ajouterMembre(name)?"OK":"KO";
        return retour;
    }
    
    /**
     * Modification d'un membre
     */
    @PUT
    @Path("ModifyMembre")
    @Produces("text/plain")
    @Consumes("application/x-www-form-urlencoded")
    public String modifyMembre(@FormParam("name") String name, @FormParam("membre") String membre) {
        // The form fields "name" and "membre" are passed in that order.
        String retour = wrk.modifyMembre(name,membre)?"OK":"KO";
        return retour;
    }
    
    /**
     * Supprimer un membre
     */
    @DELETE
    @Path("DeleteMembre")
    @Produces("text/plain")
    @Consumes("application/x-www-form-urlencoded")
    public String deleteMembre(@FormParam("name") String name) {
        // Same mapping as adding: true gives "OK", false "KO".
        String retour = wrk.deleteMembre(name)?"OK":"KO";
        return retour;
    }

    /**
     * Not supported; always throws UnsupportedOperationException.
     */
    @GET
    @Produces("application/xml")
    public String getXml() {
        throw new UnsupportedOperationException();
    }

    /**
     * PUT method that ignores the given content.
     * @param content representation for the resource
     */
    @PUT
    @Consumes("application/xml")
    public void putXml(String content) {
    }
}
