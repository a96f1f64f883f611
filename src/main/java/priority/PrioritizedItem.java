package priority;

/** An item with a priority; higher values come first. */
public interface PrioritizedItem {
    int getPriority();
}
