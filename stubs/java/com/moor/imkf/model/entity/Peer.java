// Stand-in for the 7moor SDK (com.moor.imkf.model.entity.Peer): a customer-service queue.
package com.moor.imkf.model.entity;

public class Peer {
    private final String id;

    public Peer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
