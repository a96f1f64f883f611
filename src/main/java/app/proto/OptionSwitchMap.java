/*
 * Empty abstract class with no members, so it cannot be instantiated.
 */
package app.proto;

public abstract class OptionSwitchMap
{
}
