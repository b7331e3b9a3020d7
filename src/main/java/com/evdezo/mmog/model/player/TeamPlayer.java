/*
 * Player that may belong to a team identified by a team ID string; a null ID means no team, which
 * is what hasTeam reports.
 */
package com.evdezo.mmog.model.player;

public abstract class TeamPlayer extends Player {

    private String teamID = null;

    public TeamPlayer(String id, String name, String teamID) {
        super(id, name);
        this.teamID = teamID;
    }

    public TeamPlayer(String name, String teamID) {
        super(name);
        this.teamID = teamID;
    }

    public TeamPlayer(String teamID) {
        super();
        this.teamID = teamID;
    }

    /**
     * teamID keeps its null initializer, so hasTeam returns false until setTeamID is called.
     */
    public TeamPlayer() {
        super();
    }

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public boolean hasTeam() {
        return teamID != null;
    }

}
