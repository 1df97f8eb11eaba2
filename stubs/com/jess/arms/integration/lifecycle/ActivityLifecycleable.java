// Stand-in for MVPArms (com.jess.arms), which no registry here serves: marks an activity whose lifecycle others follow.
package com.jess.arms.integration.lifecycle;

/**
 * Implemented by MainActivity; nothing is called through it here (presenters follow the view's
 * androidx Lifecycle instead, see BasePresenter).
 */
public interface ActivityLifecycleable {
}
