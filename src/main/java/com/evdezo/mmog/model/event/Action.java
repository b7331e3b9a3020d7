/*
 * Binds a player ID, a world session and a Service; perform hands its input straight to that
 * service and returns its Response. The stored player and session are not used by perform and are
 * only exposed through getters.
 */
package com.evdezo.mmog.model.event;

import com.evdezo.mmog.model.session.WorldSession;
import com.solrelio.responz.Response;
import com.solrelio.servexpresso.InputParams;
import com.solrelio.servexpresso.Service;

public abstract class Action {

    private final String playerID;
    private final WorldSession worldSession;
    private final Service service;

    public Action(String playerID, WorldSession worldSession, Service service) {
        this.playerID = playerID;
        this.worldSession = worldSession;
        this.service = service;
    }

    public String getPlayerID() {
        return playerID;
    }

    public Service getService() {
        return service;
    }

    public WorldSession getWorldSession() {
        return worldSession;
    }

    /**
     * Declared final so subclasses cannot change how a request reaches the service.
     */
    public final Response perform(InputParams inputParams) {
        return service.processRequest(inputParams);
    }

}
