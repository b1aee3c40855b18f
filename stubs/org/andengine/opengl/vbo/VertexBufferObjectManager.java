/* Stand-in for AndEngine's VertexBufferObjectManager: nothing is rendered, so there are no buffers. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
