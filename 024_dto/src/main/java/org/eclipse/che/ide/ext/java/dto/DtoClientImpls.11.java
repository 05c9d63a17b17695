package org.eclipse.che.ide.ext.java.dto;
import com.google.gwt.json.client.JSONValue;
import com.google.inject.Singleton;
import org.eclipse.che.ide.dto.ClientDtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoFactory;
import org.eclipse.che.ide.dto.DtoFactoryVisitor;
import org.eclipse.che.ide.dto.DtoProvider;

/**
 * Client side DTO implementations for the Java language server extension: registers a provider for
 * each DTO type and wraps raw API objects in their matching DTO implementation.
 */
@Singleton
@ClientDtoFactoryVisitor
public class DtoClientImpls implements DtoFactoryVisitor {

  /**
   * Provider for CreateMoveParamsDto. accept registers it under the API interface
   * CreateMoveParams, not under this class, so a factory request for the interface reaches it. The
   * other providers in this file follow the same pattern.
   */
  public static class CreateMoveParamsDtoProvider implements DtoProvider<CreateMoveParamsDto> {
    /**
     * Tells the factory which class it builds for this DTO type. Here that is the DTO class
     * itself.
     */
    public Class<? extends CreateMoveParamsDto> getImplClass() {
      return CreateMoveParamsDto.class;
    }

    @Override
    public CreateMoveParamsDto newInstance() {
      // Each call returns a new object, so two callers never share one instance.
      return new CreateMoveParamsDto();
    }

    /**
     * Builds the DTO from JSON text. The JSONValue overload below serves input that is already
     * parsed.
     */
    @Override
    public CreateMoveParamsDto fromJson(String json) {
      return CreateMoveParamsDto.fromJson(json);
    }

    /**
     * Same conversion as the String overload, but it starts from a GWT JSONValue.
     */
    public CreateMoveParamsDto fromJson(JSONValue json) {
      return CreateMoveParamsDto.fromJson(json);
    }

    /**
     * The copy is made by turning origin into JSON and parsing it back, so it holds exactly what
     * toJson writes. A null origin throws NullPointerException from the toJson call.
     */
    public CreateMoveParamsDto clone(CreateMoveParamsDto origin) {
      return CreateMoveParamsDto.fromJson(origin.toJson());
    }
  }

  /**
   * Provider for ResourceDto, registered in accept under the Resource interface.
   */
  public static class ResourceDtoProvider implements DtoProvider<ResourceDto> {
    public Class<? extends ResourceDto> getImplClass() {
      return ResourceDto.class;
    }

    @Override
    public ResourceDto newInstance() {
      return new ResourceDto();
    }

    @Override
    public ResourceDto fromJson(String json) {
      return ResourceDto.fromJson(json);
    }

    public ResourceDto fromJson(JSONValue json) {
      return ResourceDto.fromJson(json);
    }

    /**
     * Copies through a JSON round trip, so anything toJson leaves out is lost. Throws on a null
     * origin.
     */
    public ResourceDto clone(ResourceDto origin) {
      return ResourceDto.fromJson(origin.toJson());
    }
  }

  /**
   * Provider for CheResourceChangeDto, registered under the CheResourceChange interface.
   */
  public static class CheResourceChangeDtoProvider implements DtoProvider<CheResourceChangeDto> {
    public Class<? extends CheResourceChangeDto> getImplClass() {
      return CheResourceChangeDto.class;
    }

    @Override
    public CheResourceChangeDto newInstance() {
      return new CheResourceChangeDto();
    }

    @Override
    public CheResourceChangeDto fromJson(String json) {
      return CheResourceChangeDto.fromJson(json);
    }

    public CheResourceChangeDto fromJson(JSONValue json) {
      return CheResourceChangeDto.fromJson(json);
    }

    /**
     * Copies through a JSON round trip. A null origin throws.
     */
    public CheResourceChangeDto clone(CheResourceChangeDto origin) {
      return CheResourceChangeDto.fromJson(origin.toJson());
    }
  }

  /**
   * Provider for FileStructureCommandParametersDto, registered under the
   * FileStructureCommandParameters interface.
   */
  public static class FileStructureCommandParametersDtoProvider
      implements
        DtoProvider<FileStructureCommandParametersDto> {
    public Class<? extends FileStructureCommandParametersDto> getImplClass() {
      return FileStructureCommandParametersDto.class;
    }

    @Override
    public FileStructureCommandParametersDto newInstance() {
      return new FileStructureCommandParametersDto();
    }

    @Override
    public FileStructureCommandParametersDto fromJson(String json) {
      return FileStructureCommandParametersDto.fromJson(json);
    }

    public FileStructureCommandParametersDto fromJson(JSONValue json) {
      return FileStructureCommandParametersDto.fromJson(json);
    }

    /**
     * Copies through a JSON round trip. A null origin throws.
     */
    public FileStructureCommandParametersDto clone(FileStructureCommandParametersDto origin) {
      return FileStructureCommandParametersDto.fromJson(origin.toJson());
    }
  }

  /**
   * Provider for StatusReportDto, registered under the StatusReport interface.
   */
  public static class StatusReportDtoProvider implements DtoProvider<StatusReportDto> {
    public Class<? extends StatusReportDto> getImplClass() {
      return StatusReportDto.class;
    }

    @Override
    public StatusReportDto newInstance() {
      return new StatusReportDto();
    }

    @Override
    public StatusReportDto fromJson(String json) {
      return StatusReportDto.fromJson(json);
    }

    public StatusReportDto fromJson(JSONValue json) {
      return StatusReportDto.fromJson(json);
    }

    /**
     * Copies through a JSON round trip. A null origin throws.
     */
    public StatusReportDto clone(StatusReportDto origin) {
      return StatusReportDto.fromJson(origin.toJson());
    }
  }

  /**
   * Provider for SearchResultDto, registered under the SearchResult interface.
   */
  public static class SearchResultDtoProvider implements DtoProvider<SearchResultDto> {
    public Class<? extends SearchResultDto> getImplClass() {
      return SearchResultDto.class;
    }

    @Override
    public SearchResultDto newInstance() {
      return new SearchResultDto();
    }

    @Override
    public SearchResultDto fromJson(String json) {
      return SearchResultDto.fromJson(json);
    }

    public SearchResultDto fromJson(JSONValue json) {
      return SearchResultDto.fromJson(json);
    }

    /**
     * Copies through a JSON round trip. A null origin throws.
     */
    public SearchResultDto clone(SearchResultDto origin) {
      return SearchResultDto.fromJson(origin.toJson());
    }
  }

  /**
   * Provider for JavaProjectStructureDto, registered under the JavaProjectStructure interface.
   */
  public static class JavaProjectStructureDtoProvider
      implements
        DtoProvider<JavaProjectStructureDto> {
    public Class<? extends JavaProjectStructureDto> getImplClass() {
      return JavaProjectStructureDto.class;
    }

    @Override
    public JavaProjectStructureDto newInstance() {
      return new JavaProjectStructureDto();
    }

    @Override
    public JavaProjectStructureDto fromJson(String json) {
      return JavaProjectStructureDto.fromJson(json);
    }

    public JavaProjectStructureDto fromJson(JSONValue json) {
      return JavaProjectStructureDto.fromJson(json);
    }

    /**
     * Copies through a JSON round trip. A null origin throws.
     */
    public JavaProjectStructureDto clone(JavaProjectStructureDto origin) {
      return JavaProjectStructureDto.fromJson(origin.toJson());
    }
  }

  /**
   * Registers one provider for each API interface of the Java language server extension. The keys
   * are the interfaces from the api.dto package, not the DTO classes. For example, a request for
   * StatusReport.class is answered by StatusReportDtoProvider. A new DTO type needs an entry here
   * and a matching branch in makeDto. Without the branch, makeDto hands such objects back
   * unwrapped.
   */
  public void accept(DtoFactory factory) {
    // Every registration below has the same shape. The API interface is the key and a fresh
    // provider instance is the value, and each provider is created once per call to accept.
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams.class,
        new CreateMoveParamsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.Resource.class,
        new ResourceDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange.class,
        new CheResourceChangeDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters.class,
        new FileStructureCommandParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.StatusReport.class,
        new StatusReportDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters.class,
        new ReImportMavenProjectsCommandParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.SearchResult.class,
        new SearchResultDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure.class,
        new JavaProjectStructureDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JobResult.class,
        new JobResultDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JarEntry.class,
        new JarEntryDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters.class,
        new UpdateClasspathParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse.class,
        new UsagesResponseDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams.class,
        new OrganizeImportParamsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo.class,
        new UpdateMavenModulesInfoDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions.class,
        new JavaCoreOptionsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot.class,
        new PackageFragmentRootDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters.class,
        new TestFindParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters.class,
        new UpdateWorkspaceParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus.class,
        new RefactoringStatusDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams.class,
        new RenameSelectionParamsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse.class,
        new ImplementersResponseDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo.class,
        new RenamingElementInfoDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences.class,
        new JdtLsPreferencesDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings.class,
        new RenameSettingsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.TestPosition.class,
        new TestPositionDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult.class,
        new RefactoringResultDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit.class,
        new CheWorkspaceEditDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation.class,
        new ResourceLocationDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry.class,
        new RefactoringStatusEntryDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport.class,
        new ProgressReportDtoProvider());
    // Same registration as the others, only formatted on fewer lines.
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.Jar.class, new JarDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation.class,
        new ExtendedSymbolInformationDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters.class,
        new TestPositionParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings.class,
        new MoveSettingsDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters.class,
        new ExternalLibrariesParametersDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment.class,
        new PackageFragmentDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry.class,
        new ClasspathEntryDtoProvider());
    factory.registerProvider(
        org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult.class,
        new OrganizeImportsResultDtoProvider());
  }

  /**
   * Wraps an object that implements one of the API interfaces in its matching DTO implementation,
   * passing it to that DTO's constructor. Any other object is returned unchanged. That includes
   * null, because instanceof is false for null.
   */
  public static final Object makeDto(Object baseDto) {
    // The checks run in this order and the first match wins. Order matters only for an object that
    // implements more than one of these interfaces. Moving a branch can change which DTO such an
    // object becomes.
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams) {
      return new CreateMoveParamsDto((org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.Resource) {
      return new ResourceDto((org.eclipse.che.jdt.ls.extension.api.dto.Resource) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange) {
      return new CheResourceChangeDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters) {
      return new FileStructureCommandParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.StatusReport) {
      return new StatusReportDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.StatusReport) baseDto);
    }
    // This test is split across two lines only because of its length. It behaves like the others.
    if (baseDto
        instanceof org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters) {
      return new ReImportMavenProjectsCommandParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.SearchResult) {
      return new SearchResultDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.SearchResult) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure) {
      return new JavaProjectStructureDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JobResult) {
      return new JobResultDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JobResult) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JarEntry) {
      return new JarEntryDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JarEntry) baseDto);
    }
    // Same kind of test as the rest, split across two lines.
    if (baseDto
        instanceof org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters) {
      return new UpdateClasspathParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse) {
      return new UsagesResponseDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams) {
      return new OrganizeImportParamsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo) {
      return new UpdateMavenModulesInfoDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions) {
      return new JavaCoreOptionsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot) {
      return new PackageFragmentRootDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters) {
      return new TestFindParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters) {
      return new UpdateWorkspaceParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus) {
      return new RefactoringStatusDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams) {
      return new RenameSelectionParamsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse) {
      return new ImplementersResponseDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo) {
      return new RenamingElementInfoDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences) {
      return new JdtLsPreferencesDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings) {
      return new RenameSettingsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.TestPosition) {
      return new TestPositionDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.TestPosition) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult) {
      return new RefactoringResultDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit) {
      return new CheWorkspaceEditDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation) {
      return new ResourceLocationDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry) {
      return new RefactoringStatusEntryDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport) {
      return new ProgressReportDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport) baseDto);
    }
    // Jar is tested here, after JarEntry further up. The two are separate interfaces, and each is
    // matched only by its own instanceof.
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.Jar) {
      return new JarDto((org.eclipse.che.jdt.ls.extension.api.dto.Jar) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation) {
      return new ExtendedSymbolInformationDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters) {
      return new TestPositionParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings) {
      return new MoveSettingsDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters) {
      return new ExternalLibrariesParametersDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment) {
      return new PackageFragmentDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry) {
      return new ClasspathEntryDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry) baseDto);
    }
    if (baseDto instanceof org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult) {
      return new OrganizeImportsResultDto(
          (org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult) baseDto);
    }
    // No interface matched, or baseDto was null. The argument comes back as it was, so callers can
    // pass any object through and must not assume the result is a DTO.
    return baseDto;
  }
}
