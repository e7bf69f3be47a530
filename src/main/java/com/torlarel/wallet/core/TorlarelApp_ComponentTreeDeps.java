/*
 * Empty package-private class with no members; nothing in it runs.
 */
package com.torlarel.wallet.core;

class TorlarelApp_ComponentTreeDeps {
}
