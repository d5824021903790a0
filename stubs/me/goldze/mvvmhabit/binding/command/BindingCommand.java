// Stand-in for the MVVM framework's BindingCommand: an action a layout binds to a click.
package me.goldze.mvvmhabit.binding.command;

import rx.functions.Action0;

public class BindingCommand<T> {
    private final Action0 execute;

    public BindingCommand(Action0 execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
