// Stand-in for the Bukkit API: a named sender of commands that prints and keeps each message to it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public boolean isOp() {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }
}
