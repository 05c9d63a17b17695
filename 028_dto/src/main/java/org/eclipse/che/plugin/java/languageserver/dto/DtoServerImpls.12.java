package org.eclipse.che.plugin.java.languageserver.dto;
import com.google.gson.JsonElement;
import org.eclipse.che.dto.server.DtoFactory;
import org.eclipse.che.dto.server.DtoFactoryVisitor;
import org.eclipse.che.dto.server.DtoProvider;
import org.eclipse.che.jdt.ls.extension.api.dto.CheResourceChange;
import org.eclipse.che.jdt.ls.extension.api.dto.CheWorkspaceEdit;
import org.eclipse.che.jdt.ls.extension.api.dto.ClasspathEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.CreateMoveParams;
import org.eclipse.che.jdt.ls.extension.api.dto.ExtendedSymbolInformation;
import org.eclipse.che.jdt.ls.extension.api.dto.ExternalLibrariesParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.FileStructureCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.ImplementersResponse;
import org.eclipse.che.jdt.ls.extension.api.dto.Jar;
import org.eclipse.che.jdt.ls.extension.api.dto.JarEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaCoreOptions;
import org.eclipse.che.jdt.ls.extension.api.dto.JavaProjectStructure;
import org.eclipse.che.jdt.ls.extension.api.dto.JdtLsPreferences;
import org.eclipse.che.jdt.ls.extension.api.dto.JobResult;
import org.eclipse.che.jdt.ls.extension.api.dto.LinearRange;
import org.eclipse.che.jdt.ls.extension.api.dto.MoveSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportParams;
import org.eclipse.che.jdt.ls.extension.api.dto.OrganizeImportsResult;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragment;
import org.eclipse.che.jdt.ls.extension.api.dto.PackageFragmentRoot;
import org.eclipse.che.jdt.ls.extension.api.dto.ProgressReport;
import org.eclipse.che.jdt.ls.extension.api.dto.ReImportMavenProjectsCommandParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringResult;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatus;
import org.eclipse.che.jdt.ls.extension.api.dto.RefactoringStatusEntry;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSelectionParams;
import org.eclipse.che.jdt.ls.extension.api.dto.RenameSettings;
import org.eclipse.che.jdt.ls.extension.api.dto.RenamingElementInfo;
import org.eclipse.che.jdt.ls.extension.api.dto.Resource;
import org.eclipse.che.jdt.ls.extension.api.dto.ResourceLocation;
import org.eclipse.che.jdt.ls.extension.api.dto.SearchResult;
import org.eclipse.che.jdt.ls.extension.api.dto.StatusReport;
import org.eclipse.che.jdt.ls.extension.api.dto.TestFindParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPosition;
import org.eclipse.che.jdt.ls.extension.api.dto.TestPositionParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateClasspathParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateMavenModulesInfo;
import org.eclipse.che.jdt.ls.extension.api.dto.UpdateWorkspaceParameters;
import org.eclipse.che.jdt.ls.extension.api.dto.UsagesResponse;
import org.eclipse.lsp4j.Location;
import org.eclipse.lsp4j.Position;
import org.eclipse.lsp4j.Range;
import org.eclipse.lsp4j.RenameParams;
import org.eclipse.lsp4j.ResourceChange;
import org.eclipse.lsp4j.ResourceOperation;
import org.eclipse.lsp4j.SymbolInformation;
import org.eclipse.lsp4j.TextDocumentEdit;
import org.eclipse.lsp4j.TextDocumentIdentifier;
import org.eclipse.lsp4j.TextEdit;
import org.eclipse.lsp4j.VersionedTextDocumentIdentifier;
import org.eclipse.lsp4j.WorkspaceEdit;

/**
 * Connects the DTO classes for the language server extension types and the lsp4j types to the DTO
 * factory. accept registers a provider for each type, and makeDto wraps plain model objects into
 * their DTOs.
 */
public class DtoServerImpls implements DtoFactoryVisitor {

  /**
   * Provider for ResourceOperationDto. It is registered in accept under ResourceOperation, and the
   * factory calls it to create, parse and copy that DTO. All of the providers below follow the
   * same pattern for their own DTO type.
   */
  public static class ResourceOperationDtoProvider implements DtoProvider<ResourceOperationDto> {
    /**
     * Tells the factory which concrete class it produces for the registered type.
     */
    public Class<? extends ResourceOperationDto> getImplClass() {
      return ResourceOperationDto.class;
    }

    @Override
    public ResourceOperationDto newInstance() {
      return new ResourceOperationDto();
    }

    /**
     * Parses a JSON string into a new DTO. The text must describe a ResourceOperation.
     */
    @Override
    public ResourceOperationDto fromJson(String json) {
      return ResourceOperationDto.fromJson(json);
    }

    /**
     * Parses an already-parsed Gson tree, which avoids a second round of string parsing.
     */
    @Override
    public ResourceOperationDto fromJson(JsonElement json) {
      return ResourceOperationDto.fromJson(json);
    }

    @Override
    public ResourceOperationDto clone(ResourceOperationDto dto) {
      // The copy is made by serializing to JSON and parsing it back. It carries exactly what
      // toJson writes and fromJson reads. The result is a new object, not the instance that was
      // passed in.
      return ResourceOperationDto.fromJson(dto.toJson());
    }
  }

  /**
   * Provider for RefactoringResultDto. It is registered under RefactoringResult, and its clone
   * copies through JSON in the same way as above.
   */
  public static class RefactoringResultDtoProvider implements DtoProvider<RefactoringResultDto> {
    public Class<? extends RefactoringResultDto> getImplClass() {
      return RefactoringResultDto.class;
    }

    @Override
    public RefactoringResultDto newInstance() {
      return new RefactoringResultDto();
    }

    @Override
    public RefactoringResultDto fromJson(String json) {
      return RefactoringResultDto.fromJson(json);
    }

    @Override
    public RefactoringResultDto fromJson(JsonElement json) {
      return RefactoringResultDto.fromJson(json);
    }

    @Override
    public RefactoringResultDto clone(RefactoringResultDto dto) {
      return RefactoringResultDto.fromJson(dto.toJson());
    }
  }

  /**
   * Provider for ClasspathEntryDto. It is registered under ClasspathEntry.
   */
  public static class ClasspathEntryDtoProvider implements DtoProvider<ClasspathEntryDto> {
    public Class<? extends ClasspathEntryDto> getImplClass() {
      return ClasspathEntryDto.class;
    }

    @Override
    public ClasspathEntryDto newInstance() {
      return new ClasspathEntryDto();
    }

    @Override
    public ClasspathEntryDto fromJson(String json) {
      return ClasspathEntryDto.fromJson(json);
    }

    @Override
    public ClasspathEntryDto fromJson(JsonElement json) {
      return ClasspathEntryDto.fromJson(json);
    }

    @Override
    public ClasspathEntryDto clone(ClasspathEntryDto dto) {
      return ClasspathEntryDto.fromJson(dto.toJson());
    }
  }

  /**
   * Provider for TextDocumentIdentifierDto. It is registered under the lsp4j
   * TextDocumentIdentifier type.
   */
  public static class TextDocumentIdentifierDtoProvider
      implements DtoProvider<TextDocumentIdentifierDto> {
    public Class<? extends TextDocumentIdentifierDto> getImplClass() {
      return TextDocumentIdentifierDto.class;
    }

    @Override
    public TextDocumentIdentifierDto newInstance() {
      return new TextDocumentIdentifierDto();
    }

    @Override
    public TextDocumentIdentifierDto fromJson(String json) {
      return TextDocumentIdentifierDto.fromJson(json);
    }

    @Override
    public TextDocumentIdentifierDto fromJson(JsonElement json) {
      return TextDocumentIdentifierDto.fromJson(json);
    }

    @Override
    public TextDocumentIdentifierDto clone(TextDocumentIdentifierDto dto) {
      return TextDocumentIdentifierDto.fromJson(dto.toJson());
    }
  }

  /**
   * Provider for PackageFragmentDto. It is registered under PackageFragment.
   */
  public static class PackageFragmentDtoProvider implements DtoProvider<PackageFragmentDto> {
    public Class<? extends PackageFragmentDto> getImplClass() {
      return PackageFragmentDto.class;
    }

    @Override
    public PackageFragmentDto newInstance() {
      return new PackageFragmentDto();
    }

    @Override
    public PackageFragmentDto fromJson(String json) {
      return PackageFragmentDto.fromJson(json);
    }

    @Override
    public PackageFragmentDto fromJson(JsonElement json) {
      return PackageFragmentDto.fromJson(json);
    }

    @Override
    public PackageFragmentDto clone(PackageFragmentDto dto) {
      return PackageFragmentDto.fromJson(dto.toJson());
    }
  }

  /**
   * Provider for UpdateClasspathParametersDto. It is registered under UpdateClasspathParameters.
   */
  public static class UpdateClasspathParametersDtoProvider
      implements DtoProvider<UpdateClasspathParametersDto> {
    public Class<? extends UpdateClasspathParametersDto> getImplClass() {
      return UpdateClasspathParametersDto.class;
    }

    @Override
    public UpdateClasspathParametersDto newInstance() {
      return new UpdateClasspathParametersDto();
    }

    @Override
    public UpdateClasspathParametersDto fromJson(String json) {
      return UpdateClasspathParametersDto.fromJson(json);
    }

    @Override
    public UpdateClasspathParametersDto fromJson(JsonElement json) {
      return UpdateClasspathParametersDto.fromJson(json);
    }

    @Override
    public UpdateClasspathParametersDto clone(UpdateClasspathParametersDto dto) {
      return UpdateClasspathParametersDto.fromJson(dto.toJson());
    }
  }

  /**
   * Maps each model type to the provider that builds and parses its DTO. The factory looks up a
   * provider by the exact class passed when a DTO is created or parsed, so a type missing here
   * cannot be made through the factory. Each provider must return DTOs that implement the key
   * type.
   */
  @Override
  public void accept(DtoFactory dtoFactory) {
    // Each registration call keys a provider by its interface or model class. One provider
    // instance is shared for every lookup of that type, so providers hold no per-call state.
    dtoFactory.registerProvider(ResourceOperation.class, new ResourceOperationDtoProvider());
    dtoFactory.registerProvider(RefactoringResult.class, new RefactoringResultDtoProvider());
    dtoFactory.registerProvider(ClasspathEntry.class, new ClasspathEntryDtoProvider());
    dtoFactory.registerProvider(
        TextDocumentIdentifier.class, new TextDocumentIdentifierDtoProvider());
    dtoFactory.registerProvider(PackageFragment.class, new PackageFragmentDtoProvider());
    dtoFactory.registerProvider(
        UpdateClasspathParameters.class, new UpdateClasspathParametersDtoProvider());
    dtoFactory.registerProvider(RenameSelectionParams.class, new RenameSelectionParamsDtoProvider());
    dtoFactory.registerProvider(UsagesResponse.class, new UsagesResponseDtoProvider());
    dtoFactory.registerProvider(Location.class, new LocationDtoProvider());
    dtoFactory.registerProvider(SymbolInformation.class, new SymbolInformationDtoProvider());
    dtoFactory.registerProvider(RenamingElementInfo.class, new RenamingElementInfoDtoProvider());
    dtoFactory.registerProvider(JarEntry.class, new JarEntryDtoProvider());
    dtoFactory.registerProvider(
        OrganizeImportsResult.class, new OrganizeImportsResultDtoProvider());
    dtoFactory.registerProvider(
        UpdateWorkspaceParameters.class, new UpdateWorkspaceParametersDtoProvider());
    dtoFactory.registerProvider(ResourceChange.class, new ResourceChangeDtoProvider());
    dtoFactory.registerProvider(TextDocumentEdit.class, new TextDocumentEditDtoProvider());
    dtoFactory.registerProvider(CheResourceChange.class, new CheResourceChangeDtoProvider());
    dtoFactory.registerProvider(
        FileStructureCommandParameters.class, new FileStructureCommandParametersDtoProvider());
    dtoFactory.registerProvider(LinearRange.class, new LinearRangeDtoProvider());
    dtoFactory.registerProvider(
        ExtendedSymbolInformation.class, new ExtendedSymbolInformationDtoProvider());
    dtoFactory.registerProvider(CreateMoveParams.class, new CreateMoveParamsDtoProvider());
    dtoFactory.registerProvider(RenameParams.class, new RenameParamsDtoProvider());
    dtoFactory.registerProvider(Range.class, new RangeDtoProvider());
    dtoFactory.registerProvider(WorkspaceEdit.class, new WorkspaceEditDtoProvider());
    dtoFactory.registerProvider(TestPosition.class, new TestPositionDtoProvider());
    dtoFactory.registerProvider(Position.class, new PositionDtoProvider());
    dtoFactory.registerProvider(
        VersionedTextDocumentIdentifier.class, new VersionedTextDocumentIdentifierDtoProvider());
    dtoFactory.registerProvider(RefactoringStatus.class, new RefactoringStatusDtoProvider());
    dtoFactory.registerProvider(ImplementersResponse.class, new ImplementersResponseDtoProvider());
    dtoFactory.registerProvider(TextEdit.class, new TextEditDtoProvider());
    dtoFactory.registerProvider(JdtLsPreferences.class, new JdtLsPreferencesDtoProvider());
    dtoFactory.registerProvider(
        RefactoringStatusEntry.class, new RefactoringStatusEntryDtoProvider());
    dtoFactory.registerProvider(RenameSettings.class, new RenameSettingsDtoProvider());
    dtoFactory.registerProvider(OrganizeImportParams.class, new OrganizeImportParamsDtoProvider());
    dtoFactory.registerProvider(Resource.class, new ResourceDtoProvider());
    // The key class and the provider must describe the same type. A mismatch only shows up when a
    // DTO of this type is built or parsed.
    dtoFactory.registerProvider(
        ReImportMavenProjectsCommandParameters.class,
        new ReImportMavenProjectsCommandParametersDtoProvider());
    dtoFactory.registerProvider(UpdateMavenModulesInfo.class, new UpdateMavenModulesInfoDtoProvider());
    dtoFactory.registerProvider(JavaProjectStructure.class, new JavaProjectStructureDtoProvider());
    dtoFactory.registerProvider(
        TestPositionParameters.class, new TestPositionParametersDtoProvider());
    dtoFactory.registerProvider(ProgressReport.class, new ProgressReportDtoProvider());
    dtoFactory.registerProvider(PackageFragmentRoot.class, new PackageFragmentRootDtoProvider());
    dtoFactory.registerProvider(
        ExternalLibrariesParameters.class, new ExternalLibrariesParametersDtoProvider());
    dtoFactory.registerProvider(TestFindParameters.class, new TestFindParametersDtoProvider());
    dtoFactory.registerProvider(JobResult.class, new JobResultDtoProvider());
    dtoFactory.registerProvider(StatusReport.class, new StatusReportDtoProvider());
    dtoFactory.registerProvider(JavaCoreOptions.class, new JavaCoreOptionsDtoProvider());
    dtoFactory.registerProvider(ResourceLocation.class, new ResourceLocationDtoProvider());
    dtoFactory.registerProvider(Jar.class, new JarDtoProvider());
    dtoFactory.registerProvider(MoveSettings.class, new MoveSettingsDtoProvider());
    dtoFactory.registerProvider(CheWorkspaceEdit.class, new CheWorkspaceEditDtoProvider());
    dtoFactory.registerProvider(SearchResult.class, new SearchResultDtoProvider());
  }

  /**
   * Wraps a value of one of the listed model types in its matching DTO. The instanceof tests run
   * top to bottom and the first match wins. If one of these types extends another, the subtype
   * must be tested before its supertype, or it is wrapped as the supertype's DTO. Any branch added
   * here needs a provider registered in accept, and the reverse is also true, so the two lists
   * must stay in step.
   */
  public static final Object makeDto(Object obj) {
    if (obj instanceof ResourceOperation) {
      return new ResourceOperationDto((ResourceOperation) obj);
    } else if (obj instanceof RefactoringResult) {
      return new RefactoringResultDto((RefactoringResult) obj);
    } else if (obj instanceof ClasspathEntry) {
      return new ClasspathEntryDto((ClasspathEntry) obj);
    } else if (obj instanceof TextDocumentIdentifier) {
      return new TextDocumentIdentifierDto((TextDocumentIdentifier) obj);
    } else if (obj instanceof PackageFragment) {
      return new PackageFragmentDto((PackageFragment) obj);
    } else if (obj instanceof UpdateClasspathParameters) {
      return new UpdateClasspathParametersDto((UpdateClasspathParameters) obj);
    } else if (obj instanceof RenameSelectionParams) {
      return new RenameSelectionParamsDto((RenameSelectionParams) obj);
    } else if (obj instanceof UsagesResponse) {
      return new UsagesResponseDto((UsagesResponse) obj);
    } else if (obj instanceof Location) {
      return new LocationDto((Location) obj);
    } else if (obj instanceof SymbolInformation) {
      return new SymbolInformationDto((SymbolInformation) obj);
    } else if (obj instanceof RenamingElementInfo) {
      return new RenamingElementInfoDto((RenamingElementInfo) obj);
    } else if (obj instanceof JarEntry) {
      return new JarEntryDto((JarEntry) obj);
    } else if (obj instanceof OrganizeImportsResult) {
      return new OrganizeImportsResultDto((OrganizeImportsResult) obj);
    } else if (obj instanceof UpdateWorkspaceParameters) {
      return new UpdateWorkspaceParametersDto((UpdateWorkspaceParameters) obj);
    } else if (obj instanceof ResourceChange) {
      return new ResourceChangeDto((ResourceChange) obj);
    } else if (obj instanceof TextDocumentEdit) {
      return new TextDocumentEditDto((TextDocumentEdit) obj);
    } else if (obj instanceof CheResourceChange) {
      return new CheResourceChangeDto((CheResourceChange) obj);
    } else if (obj instanceof FileStructureCommandParameters) {
      return new FileStructureCommandParametersDto((FileStructureCommandParameters) obj);
    } else if (obj instanceof LinearRange) {
      return new LinearRangeDto((LinearRange) obj);
    } else if (obj instanceof ExtendedSymbolInformation) {
      return new ExtendedSymbolInformationDto((ExtendedSymbolInformation) obj);
    } else if (obj instanceof CreateMoveParams) {
      return new CreateMoveParamsDto((CreateMoveParams) obj);
    } else if (obj instanceof RenameParams) {
      return new RenameParamsDto((RenameParams) obj);
    } else if (obj instanceof Range) {
      return new RangeDto((Range) obj);
    } else if (obj instanceof WorkspaceEdit) {
      return new WorkspaceEditDto((WorkspaceEdit) obj);
    } else if (obj instanceof TestPosition) {
      return new TestPositionDto((TestPosition) obj);
    } else if (obj instanceof Position) {
      return new PositionDto((Position) obj);
    } else if (obj instanceof VersionedTextDocumentIdentifier) {
      return new VersionedTextDocumentIdentifierDto((VersionedTextDocumentIdentifier) obj);
    } else if (obj instanceof RefactoringStatus) {
      return new RefactoringStatusDto((RefactoringStatus) obj);
    } else if (obj instanceof ImplementersResponse) {
      return new ImplementersResponseDto((ImplementersResponse) obj);
    } else if (obj instanceof TextEdit) {
      return new TextEditDto((TextEdit) obj);
    } else if (obj instanceof JdtLsPreferences) {
      return new JdtLsPreferencesDto((JdtLsPreferences) obj);
    } else if (obj instanceof RefactoringStatusEntry) {
      return new RefactoringStatusEntryDto((RefactoringStatusEntry) obj);
    } else if (obj instanceof RenameSettings) {
      return new RenameSettingsDto((RenameSettings) obj);
    } else if (obj instanceof OrganizeImportParams) {
      return new OrganizeImportParamsDto((OrganizeImportParams) obj);
    } else if (obj instanceof Resource) {
      return new ResourceDto((Resource) obj);
    } else if (obj instanceof ReImportMavenProjectsCommandParameters) {
      // This branch has the same shape as the others: a copy constructor that takes the model
      // object.
      return new ReImportMavenProjectsCommandParametersDto(
          (ReImportMavenProjectsCommandParameters) obj);
    } else if (obj instanceof UpdateMavenModulesInfo) {
      return new UpdateMavenModulesInfoDto((UpdateMavenModulesInfo) obj);
    } else if (obj instanceof JavaProjectStructure) {
      return new JavaProjectStructureDto((JavaProjectStructure) obj);
    } else if (obj instanceof TestPositionParameters) {
      return new TestPositionParametersDto((TestPositionParameters) obj);
    } else if (obj instanceof ProgressReport) {
      return new ProgressReportDto((ProgressReport) obj);
    } else if (obj instanceof PackageFragmentRoot) {
      return new PackageFragmentRootDto((PackageFragmentRoot) obj);
    } else if (obj instanceof ExternalLibrariesParameters) {
      return new ExternalLibrariesParametersDto((ExternalLibrariesParameters) obj);
    } else if (obj instanceof TestFindParameters) {
      return new TestFindParametersDto((TestFindParameters) obj);
    } else if (obj instanceof JobResult) {
      return new JobResultDto((JobResult) obj);
    } else if (obj instanceof StatusReport) {
      return new StatusReportDto((StatusReport) obj);
    } else if (obj instanceof JavaCoreOptions) {
      return new JavaCoreOptionsDto((JavaCoreOptions) obj);
    } else if (obj instanceof ResourceLocation) {
      return new ResourceLocationDto((ResourceLocation) obj);
    } else if (obj instanceof Jar) {
      return new JarDto((Jar) obj);
    } else if (obj instanceof MoveSettings) {
      return new MoveSettingsDto((MoveSettings) obj);
    } else if (obj instanceof CheWorkspaceEdit) {
      return new CheWorkspaceEditDto((CheWorkspaceEdit) obj);
    } else if (obj instanceof SearchResult) {
      return new SearchResultDto((SearchResult) obj);
    }

    // Anything not matched above is returned as is: null (instanceof is false for null), strings,
    // collections, and objects that are already DTOs. Callers therefore cannot assume the result
    // is a DTO.
    return obj;
  }
}
