// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.route.TransitRouteLine): one public-transport route,
// its steps, length (m) and duration (s).
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteLine implements Parcelable {
    private final List<TransitStep> steps;
    private final int distance, duration;

    public TransitRouteLine(List<TransitStep> steps, int distance, int duration) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    public List<TransitStep> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Holds only a type, a vehicle and a length; the SDK's TransitStep also gives instructions,
     * entrance, exit and way points.
     */
    public static class TransitStep {
        public enum TransitRouteStepType {
            BUSLINE, SUBWAY, WAKLING
        }

        private TransitRouteStepType stepType;
        private VehicleInfo vehicleInfo;
        private int distance;

        public TransitStep() {
        }

        public TransitStep(TransitRouteStepType stepType, VehicleInfo vehicleInfo, int distance) {
            this.stepType = stepType;
            this.vehicleInfo = vehicleInfo;
            this.distance = distance;
        }

        public TransitRouteStepType getStepType() {
            return stepType;
        }

        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }

        public int getDistance() {
            return distance;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distance);
        dest.writeInt(duration);
        dest.writeInt(steps == null ? -1 : steps.size());
        for (int i = 0; steps != null && i < steps.size(); i++) {
            TransitStep s = steps.get(i);
            dest.writeInt(s.stepType == null ? -1 : s.stepType.ordinal());
            dest.writeString(s.vehicleInfo == null ? null : s.vehicleInfo.getTitle());
            dest.writeInt(s.vehicleInfo == null ? 0 : 1);
            dest.writeInt(s.distance);
        }
    }

    public static final Creator<TransitRouteLine> CREATOR = new Creator<TransitRouteLine>() {
        @Override
        public TransitRouteLine createFromParcel(Parcel in) {
            int distance = in.readInt(), duration = in.readInt(), n = in.readInt();
            List<TransitStep> steps = n < 0 ? null : new ArrayList<TransitStep>();
            for (int i = 0; i < n; i++) {
                int type = in.readInt();
                String title = in.readString();
                boolean hasVehicle = in.readInt() == 1;
                steps.add(new TransitStep(type < 0 ? null : TransitStep.TransitRouteStepType.values()[type],
                        hasVehicle ? new VehicleInfo(title) : null, in.readInt()));
            }
            return new TransitRouteLine(steps, distance, duration);
        }

        @Override
        public TransitRouteLine[] newArray(int size) {
            return new TransitRouteLine[size];
        }
    };
}
