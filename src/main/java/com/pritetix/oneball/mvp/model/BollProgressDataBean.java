/*
 * Holds one event as two plain strings, a type and a time, with no parsing or checks; both stay
 * null until their setters run.
 */
package com.pritetix.oneball.mvp.model;

public class BollProgressDataBean {

    private String incidentType;
    private String incidentTime;

    public String getIncidentType() {
        return incidentType;
    }

    public void setIncidentType(String incidentType) {
        this.incidentType = incidentType;
    }

    public String getIncidentTime() {
        return incidentTime;
    }

    public void setIncidentTime(String incidentTime) {
        this.incidentTime = incidentTime;
    }
}
