/*
 * Groups three OddsChildModel entries for one match under the names european, asia and
 * overUnderBall; each one is null until its setter runs.
 */
package com.pritetix.oneball.mvp.model;

public class OddsModel {

    private OddsChildModel european;
    private OddsChildModel asia;
    private OddsChildModel overUnderBall;

    public OddsChildModel getAsia() {
        return asia;
    }

    public void setAsia(OddsChildModel asia) {
        this.asia = asia;
    }

    public OddsChildModel getEuropean() {
        return european;
    }

    public void setEuropean(OddsChildModel european) {
        this.european = european;
    }

    public OddsChildModel getOverUnderBall() {
        return overUnderBall;
    }

    public void setOverUnderBall(OddsChildModel overUnderBall) {
        this.overUnderBall = overUnderBall;
    }
}
