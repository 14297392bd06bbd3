// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (AndroidX core, an AAR Maven can't
// use): only the argument classes the app names for its accessibility actions (which action takes which
// arguments); no command is performed through it here.
package androidx.core.view.accessibility;

public interface AccessibilityViewCommand {
    /** The arguments an accessibility action is performed with. */
    abstract class CommandArguments {
    }

    final class MoveAtGranularityArguments extends CommandArguments {
    }

    final class MoveHtmlArguments extends CommandArguments {
    }

    final class SetSelectionArguments extends CommandArguments {
    }

    final class SetTextArguments extends CommandArguments {
    }

    final class ScrollToPositionArguments extends CommandArguments {
    }

    final class SetProgressArguments extends CommandArguments {
    }

    final class MoveWindowArguments extends CommandArguments {
    }
}
