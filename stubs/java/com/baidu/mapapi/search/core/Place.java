// Not part of the Baidu Map SDK: one place of the file the search stand-ins answer from, named by the system property
// "baidu.places" (UTF-8, "name,city,address,lat,lng" a line; other lines are skipped) and read at each search; no
// places without it. Also the straight-line distance the route-plan stand-in uses.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class Place {
    public static final String FILE_PROPERTY = "baidu.places";
    public final String name, city, address;
    public final LatLng location;

    private Place(String name, String city, String address, LatLng location) {
        this.name = name;
        this.city = city;
        this.address = address;
        this.location = location;
    }

    /** The places in the city (either name holding the other) whose name, or city and address, hold the text. */
    public static List<Place> find(String city, String text) {
        List<Place> found = new ArrayList<>();
        for (Place p : all()) {
            if (text != null && (city == null || p.city.contains(city) || city.contains(p.city))
                    && (p.name.contains(text) || (p.city + p.address).contains(text))) found.add(p);
        }
        return found;
    }

    /** The place nearest the point, null when there is none. */
    public static Place nearest(LatLng point) {
        Place nearest = null;
        for (Place p : all()) {
            if (nearest == null || distance(point, p.location) < distance(point, nearest.location)) nearest = p;
        }
        return nearest;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static List<Place> all() {
        List<Place> places = new ArrayList<>();
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) return places;
        try {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                String[] f = line.split(",");
                if (f.length != 5) continue;
                try {
                    places.add(new Place(f[0].trim(), f[1].trim(), f[2].trim(),
                            new LatLng(Double.parseDouble(f[3].trim()), Double.parseDouble(f[4].trim()))));
                } catch (NumberFormatException e) {
                    // not a place line
                }
            }
        } catch (IOException e) {
            // no file, no places
        }
        return places;
    }
}
