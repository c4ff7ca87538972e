/*
 * A marker interface with no methods.
 */
package uk.seltedor.baseball;

interface c_CustomScriptCallback
{
}
