// Stand-in for Baidu Map SDK (com.baidu.mapapi.search.route.TransitRoutePlanOption): what a transit route search asks for.
package com.baidu.mapapi.search.route;

public class TransitRoutePlanOption {
    public PlanNode from;
    public PlanNode to;
    public String city;

    public TransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public TransitRoutePlanOption city(String city) {
        this.city = city;
        return this;
    }
}
