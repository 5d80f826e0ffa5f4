package unnamed;

/**
 * An Action whose execute has no effect at all.
 */
final class NoopAction implements Action {
	NoopAction(Owner owner) {
	}

	public final void execute() {}
}
