package org.eclipse.che.dto.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

/**
 * A visitor for the tests, registered in the test resources like the parts' visitors: a Node DTO
 * that holds Nodes in a list and in a map, and a Gson taken in a static field.
 */
public class NodeDtos implements DtoFactoryVisitor {
    static final Gson gson = DtoFactory.getInstance().getGson();
    static int accepted;

    public interface Node {
        String getName();

        List<Node> getChildren();

        Map<String, Node> getByName();
    }

    public static class NodeImpl implements Node {
        String name;
        List<Node> children;
        Map<String, Node> byName;

        public String getName() {
            return name;
        }

        public List<Node> getChildren() {
            return children;
        }

        public Map<String, Node> getByName() {
            return byName;
        }
    }

    public void accept(DtoFactory dtoFactory) {
        accepted++;
        dtoFactory.registerProvider(Node.class, new DtoProvider<Node>() {
            public Class<? extends Node> getImplClass() {
                return NodeImpl.class;
            }

            public Node newInstance() {
                return new NodeImpl();
            }

            public Node fromJson(String json) {
                return gson.fromJson(json, NodeImpl.class);
            }

            public Node fromJson(JsonElement json) {
                return gson.fromJson(json, NodeImpl.class);
            }

            public Node clone(Node origin) {
                return fromJson(gson.toJsonTree(origin));
            }
        });
    }
}
