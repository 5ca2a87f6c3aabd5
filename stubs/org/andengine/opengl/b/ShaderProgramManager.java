// Stand-in for the game engine's shader program manager: keeps the registered shader programs.
package org.andengine.opengl.b;

import java.util.ArrayList;
import java.util.List;

public class ShaderProgramManager {

	private final List<g> shaderPrograms = new ArrayList<g>();

	/**
	 * Registers a shader program.
	 */
	public void a(g shaderProgram) {
		shaderPrograms.add(shaderProgram);
	}
}
