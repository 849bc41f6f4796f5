package model;

/**
 * Stand-in (a marker interface of a library of the minified build; no registry serves it).
 * app.common.CommonUtils implements it; it has no members.
 */
public interface ModelComponent {
}
