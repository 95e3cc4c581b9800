// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.route.DrivingRouteLine): one driving route, its steps,
// length (m) and duration (s).
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine implements Parcelable {
    private final List<DrivingStep> steps;
    private final int distance, duration;

    public DrivingRouteLine(List<DrivingStep> steps, int distance, int duration) {
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Holds only an instruction and a length; the SDK's DrivingStep also gives entrance, exit and
     * way points.
     */
    public static class DrivingStep {
        private final String instructions;
        private final int distance;

        public DrivingStep(String instructions, int distance) {
            this.instructions = instructions;
            this.distance = distance;
        }

        public String getInstructions() {
            return instructions;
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
            dest.writeString(steps.get(i).instructions);
            dest.writeInt(steps.get(i).distance);
        }
    }

    public static final Creator<DrivingRouteLine> CREATOR = new Creator<DrivingRouteLine>() {
        @Override
        public DrivingRouteLine createFromParcel(Parcel in) {
            int distance = in.readInt(), duration = in.readInt(), n = in.readInt();
            List<DrivingStep> steps = n < 0 ? null : new ArrayList<DrivingStep>();
            for (int i = 0; i < n; i++) steps.add(new DrivingStep(in.readString(), in.readInt()));
            return new DrivingRouteLine(steps, distance, duration);
        }

        @Override
        public DrivingRouteLine[] newArray(int size) {
            return new DrivingRouteLine[size];
        }
    };
}
