/*
 * Adapts androidx Transition objects to an interface that passes them as plain Objects; each
 * method casts its arguments and then builds, merges, clones or edits transitions and their target
 * views. TransitionSets are handled by recursing into their children, and only leaf transitions
 * without id, name or type filters get view targets added or swapped. Listeners attached here
 * remove themselves when the transition ends. setupStartListeners calls swapTargets with a null
 * new list so that, once the transition starts, the given views are dropped from matching leaves.
 */
package com.zalnonix.palmtranslator;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("RestrictedApi")
public class TransitionHelperImpl extends TransitionImpl {

    /**
     * True when isNullOrEmpty rejects any of the id, name or type target lists. Callers treat such
     * a transition as choosing its own targets and leave its view targets alone.
     */
    public static boolean hasExplicitTargets(Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds())
                || !isNullOrEmpty(transition.getTargetNames())
                || !isNullOrEmpty(transition.getTargetTypes());
    }

    /**
     * wrapTransition:
     *  1) return TransitionSet when input != null
     *  2) return null when input == null
     */
    @Override
    public Object wrapTransition(Object transitionObj) {
        if (transitionObj == null) {
            return null;
        }

        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transitionObj);
        return transitionSet;
    }

    @Override
    public void addTargets(Object transitionObj, ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        // A null transition has nothing to target, so the method returns without effect.
        if (transition == null) {
            return;
        }
        // Sets recurse into each child, so views reach the leaves of nested sets.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                addTargets(set.getTransitionAt(i), views);
            }
        } else if (!hasExplicitTargets(transition)
                && isNullOrEmpty(transition.getTargets())) {
            // Views are added only to a leaf with no filters and no existing view targets.
            // Example: for a set holding a Fade that already has targets and a bare Slide, only
            // the Slide gets the views.
            int size = views.size();
            for (int i = 0; i < size; i++) {
                transition.addTarget(views.get(i));
            }
        }
    }

    @Override
    public void removeTargetView(Object transitionObj, View view) {
        if (transitionObj != null) {
            ((Transition) transitionObj).removeTarget(view);
        }
    }

    /**
     * mergeTransitions:
     *  exit, enter ==> a new TransitionSet:
     *    exit
     *    enter
     *    ....
     *  exit, null ==> exit
     *  null, enter ==> enter
     *  null, null ==> null
     *  merge shared Element transition into input-merged transition
     */
    @Override
    public Object mergeTransitions(Object exitTransitionObj,
                                      Object enterTransitionObj,
                                      Object sharedElementTransitionObj) {
        Transition exitTransition = (Transition)exitTransitionObj;
        Transition enterTransition = (Transition)enterTransitionObj;
        Transition sharedElementTransition = (Transition)sharedElementTransitionObj;

        Transition merged;
        if (exitTransition != null && enterTransition != null) {
            TransitionSet set = new TransitionSet();
            set.addTransition(exitTransition);
            set.addTransition(enterTransition);
            // Sequential ordering makes exit finish before enter starts; a TransitionSet otherwise
            // plays its children together.
            set.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
            merged = set;
        } else if (exitTransition != null) {
            merged = exitTransition;
        } else {
            merged = enterTransition != null ? enterTransition : null;
        }

        // The shared-element transition goes into a new set with default ordering, so it runs
        // alongside the merged exit and enter transitions instead of after them.
        if (sharedElementTransition != null) {
            TransitionSet set = new TransitionSet();
            if (merged != null) {
                set.addTransition(merged);
            }
            set.addTransition(sharedElementTransition);
            return set;
        }
        return merged;
    }

    /**
     * Sets the epicenter of the transition to the rect bounding box of specified View.
     *
     * @param transitionObj The transition to have the epicenter set.
     * @param view The view within the scene used to calculate the epicenter.
     */
    @Override
    public void setEpicenterToView(Object transitionObj, final View view) {
        // A null view leaves the transition's current epicenter callback in place.
        if (view != null) {
            Transition transition = (Transition) transitionObj;
            final Rect epicenter = new Rect();
            // Bounds are filled into the rect now, at call time, and the callback keeps returning
            // that same rect.
            getBoundsOnScreen(view, epicenter);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    return epicenter;
                }
            });
        }
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObj) {
        TransitionManagerImpl.beginDelayedTransition(sceneRoot, (Transition) transitionObj);
    }

    @Override
    public void swapTargets(Object transitionObj, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition) transitionObj;
        // Sets recurse into their children. A leaf is changed only if it has no filters and its
        // view targets match oldTargets.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                swapTargets(set.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (!hasExplicitTargets(transition)) {
            List<View> targets = transition.getTargets();
            // Matching means the same size and every old view present. Example: targets [A, B]
            // match old [B, A], but [A, B, C] does not match [A, B].
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                // A null newTargets adds nothing and only removes the old views;
                // setupStartListeners relies on this.
                int j = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < j; i++) {
                    // New views are added before the old ones are removed, so the target list
                    // never passes through an empty state, in which a Transition would apply to
                    // every view in the scene.
                    transition.addTarget(newTargets.get(i));
                }

                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget(oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public void replaceTargetsWith(Object sharedElementTransition,
                                      ArrayList<View> fromShared,
                                      ArrayList<View> nextShared) {
        // The cast requires a TransitionSet. Its own targets become exactly nextShared, then its
        // children are swapped from fromShared to nextShared.
        TransitionSet set = (TransitionSet)sharedElementTransition;
        if (set != null) {
            set.getTargets().clear();
            set.getTargets().addAll(nextShared);
            swapTargets(set, fromShared, nextShared);
        }
    }

    @Override
    public boolean isTransition(Object transitionObj) {
        return transitionObj instanceof Transition;
    }

    /**
     * setVisibilityOnEnd():
     *  views be set VISIBLE;
     *  target be set GONE;
     */
    @Override
    public void setVisibilityOnEnd(Object transitionObj, final View target, final ArrayList<View> views) {
        Transition transition = (Transition) transitionObj;
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                // The listener removes itself first, so the visibility change runs once even if
                // the transition is reused.
                transition.removeListener(this);
                target.setVisibility(View.GONE);

                int size = views.size();
                for (int i = 0; i < size; i++) {
                    views.get(i).setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onTransitionStart(Transition transition) {}
            @Override
            public void onTransitionCancel(Transition transition) {}
            @Override
            public void onTransitionPause(Transition transition) {}
            @Override
            public void onTransitionResume(Transition transition) {}
        });
    }

    @Override
    public void setTargetsForView(Object transition, View view, ArrayList<View> views) {
        // The set's own targets become the given views, passed through addTargetIfAbsent, plus
        // view. The caller's list is then changed in place by appending view, and that list is
        // passed to addTargets, which only fills leaves that have no filters or targets.
        TransitionSet set = (TransitionSet) transition;
        List<View> targets = set.getTargets();
        targets.clear();
        int size = views.size();
        for (int i = 0; i < size; i++) {
            addTargetIfAbsent(targets, views.get(i));
        }
        targets.add(view);
        views.add(view);
        addTargets(set, views);
    }

    /**
     * mergeAll():
     *  use TransitionSet; omit null value;
     *  add each non-null transition into the TransitionSet;
     */
    @Override
    public Object mergeAll(Object transition,
                           Object sharedElementTransition,
                           Object overlayTransition) {
        // Always returns a set, which is empty when all three inputs are null. No ordering is set,
        // so the children play together.
        TransitionSet set = new TransitionSet();
        if (transition != null) {
            set.addTransition((Transition) transition);
        }
        if (sharedElementTransition != null) {
            set.addTransition((Transition) sharedElementTransition);
        }
        if (overlayTransition != null) {
            set.addTransition((Transition) overlayTransition);
        }
        return set;
    }

    @Override
    public Object cloneTransition(Object transition) {
        // A null transition clones to null.
        return transition != null ? ((Transition) transition).clone() : null;
    }

    @Override
    public void addTargetView(Object transition, View view) {
        if (transition != null) {
            ((Transition) transition).addTarget(view);
        }
    }

    /**
     * Sets the epicenter of the transition to the rect bounding box specified.
     *
     * @param transition The transition to have the epicenter set.
     * @param epicenter The epicenter of the transition.
     */
    @Override
    public void setEpicenterRect(Object transition, final Rect epicenter) {
        if (transition != null) {
            Transition trans = (Transition) transition;
            trans.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
                    // The rect is read each time it is queried, so later changes by the caller
                    // take effect; a null or empty rect gives a null epicenter.
                    return (epicenter == null || epicenter.isEmpty()) ? null : epicenter;
                }
            });
        }
    }

    @Override
    public void setupStartListeners(Object transitionObj,
                                    final Object exitObj, final ArrayList<View> exitViews,
                                    final Object enterObj, final ArrayList<View> enterViews,
                                    final Object sharedObj, final ArrayList<View> sharedViews) {
        Transition transition = (Transition)transitionObj;
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition transition) {
                // The listener detaches at the end, so the start handling runs only for the first
                // play.
                transition.removeListener(this);
            }
            @Override
            public void onTransitionStart(Transition transition1) {
                // At start, each non-null part loses its listed views through swapTargets with no
                // replacements. A leaf changes only if its targets exactly match that list.
                if (exitObj != null) {
                    TransitionHelperImpl.this.swapTargets(exitObj, exitViews, null);
                }
                if (enterObj != null) {
                    TransitionHelperImpl.this.swapTargets(enterObj, enterViews, null);
                }
                if (sharedObj != null) {
                    TransitionHelperImpl.this.swapTargets(sharedObj, sharedViews, null);
                }
            }
        });
    }

}
