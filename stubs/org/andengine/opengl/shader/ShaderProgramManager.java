// Stand-in for the game engine's shader program manager: keeps the registered shader programs.
package org.andengine.opengl.shader;

import java.util.ArrayList;
import java.util.List;

public class ShaderProgramManager {

	private final List<ShaderProgram> shaderPrograms = new ArrayList<ShaderProgram>();

	/**
	 * Registers a shader program.
	 */
	public void loadShaderProgram(ShaderProgram shaderProgram) {
		shaderPrograms.add(shaderProgram);
	}
}
