package com.zalmevik.consumer.baidu.search;

import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * One row of the transit steps list: the step's vehicle, its length and whether it is walked or ridden.
 */
public class SchemeBusStep extends TransitRouteLine.TransitStep {
    private boolean isWalk = false;
    private boolean isBus = false;

    public SchemeBusStep(VehicleInfo vehicleInfo, int distance) {
        super(null, vehicleInfo, distance);
    }

    @Override
    public TransitRouteStepType getStepType() {
        if (isWalk) {
            return TransitRouteStepType.WAKLING;
        }
        return isBus ? TransitRouteStepType.BUSLINE : null;
    }

    public boolean isWalk() {
        return isWalk;
    }

    public void setWalk(boolean walk) {
        isWalk = walk;
    }

    public boolean isBus() {
        return isBus;
    }

    public void setBus(boolean bus) {
        isBus = bus;
    }
}
